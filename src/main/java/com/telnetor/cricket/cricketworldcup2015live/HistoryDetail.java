/*
 * Shows a detail page whose title and HTML body come from the "title" and "detail" intent extras,
 * with a banner ad added to the layout's ad container.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnetor.cricket.R;

public class HistoryDetail extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.historydetail);
		intiUI();
	}

	private void intiUI() {

		LinearLayout layout = findViewById(R.id.add);
		new Advertise().Banner(layout
				,this);

		TextView txttitle = findViewById(R.id.titlehistory);
		txttitle.setText(getIntent().getStringExtra("title"));
		
		WebView myWebView = findViewById(R.id.series_stats_des_webview);
		// JavaScript is enabled, so scripts in the supplied HTML run.
		myWebView.getSettings().setJavaScriptEnabled(true);
		// The HTML string is loaded straight from the intent extra as UTF-8 text/html.
		myWebView.loadDataWithBaseURL("", getIntent().getStringExtra("detail"), "text/html", "UTF-8", "");
	}

	/**
	 * Takes a View so it can serve as a click handler, and goes back the same way as the system
	 * back action.
	 */
	public void goBack(View view) {
		onBackPressed();
	}
	
}
