package com.telnetor.cricket.ImageDownloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.telnetor.cricket.utilities.Utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An ImageView that shows a picture from a URL: setImageUrl downloads it on a background thread
 * and sets it on the UI thread. The view stays blank until the picture arrives, and stays blank if
 * it cannot be had. When the view is given another URL first (a recycled row), the earlier
 * picture is dropped.
 */
public class SmartImageView extends ImageView {

    private static final ExecutorService loader = Executors.newFixedThreadPool(2);
    private static final Handler uiThread = new Handler(Looper.getMainLooper());

    private String url;

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(final String url) {
        this.url = url;
        setImageDrawable(null);
        loader.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                uiThread.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null && url.equals(SmartImageView.this.url)) {
                            setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Utils.showLoger("SmartImageView " + url + ": " + e);
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
