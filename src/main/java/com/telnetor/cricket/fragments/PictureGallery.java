/*
 * Shows a list of gallery images, each with a title and image link. When the network is available
 * it fetches JSON from the gallery URL with Volley, and PostExecute turns the "Morgan" array into
 * galleryItem objects for GalleryAdapter. Offline, it warns the user and fills the list from a
 * JSON list stored in the default shared preferences under GALLERY_KEY. The progress dialog is
 * opened in getData and closed either by PostExecute or by the error listener. showAlertDialog is
 * a separate helper that builds a plain message dialog.
 */
package com.telnetor.cricket.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnetor.cricket.Model.galleryItem;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.GalleryAdapter;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.CommonMethods;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class PictureGallery extends Fragment {

    /**
     * Shared-preferences key whose value is read as a JSON array of galleryItem objects when the
     * device is offline.
     */
    private final static String GALLERY_KEY = "gallery";
    GalleryAdapter adapter;
    /**
     * Keeps the last array parsed by PostExecute; each parse overwrites it.
     */
    JSONArray galleryEntries = null;
    /**
     * Read once, when the fragment object is built, so every request from this instance uses the
     * same address.
     */
    String url = AppUrl.Gallery_Pic_URL;
    TextView title;
    /**
     * Backing list for the adapter; it is replaced with a new list each time the view is created,
     * so entries from an earlier view do not carry over.
     */
    ArrayList<galleryItem> galleryobject;
    private ListView listView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.picturegallery, container, false);
        galleryobject = new ArrayList<>();
        listView = view.findViewById(R.id.listView);
        title = view.findViewById(R.id.titled);
        // The network check alone chooses between a live request and the stored copy; nothing is
        // requested when offline.
        if (CommonMethods.isNetworkAvailable(getActivity()) == true) {
            getData();
        } else {
            Toast.makeText(getActivity(), "Internet is not Available", Toast.LENGTH_LONG).show();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            Gson gson = new Gson();
            // The default is null, so a missing key gives Gson a null string.
            String json = prefs.getString(GALLERY_KEY, null);
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // galleryItem objects rather than generic maps.
            Type type = new TypeToken<ArrayList<galleryItem>>() {
            }.getType();
            galleryobject = gson.fromJson(json, type);
            adapter = new GalleryAdapter(getActivity(), galleryobject);
            listView.setAdapter(adapter);
        }
        return view;
    }

    /**
     * Shows the progress dialog and queues one GET request. The success path hides the dialog in
     * PostExecute and the error path hides it in the listener, so it closes either way. The
     * request's own queue is stopped once it has answered.
     */
    private void getData() {
        CommonMethods.showProgressDialog(getActivity());
        RequestQueue queue = Volley.newRequestQueue(getActivity().getApplicationContext());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                queue.stop();
                VolleyLog.d("", "Response: " + response.toString());
                if (response != null) {
                    Log.d("Taylor", "hello: " + response.toString());
                    PostExecute(response);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                CommonMethods.hideProgressDialog();
                VolleyLog.d("", "Error: " + error.getMessage());
            }
        });
        queue.add(jsObjRequest);

    }

    /**
     * Hides the dialog first, so it closes even when parsing fails. It then walks the array in
     * order; for two valid entries the adapter is rebuilt twice and ends up holding both. Any JSON
     * error stops the loop, and the entries added before it stay on screen.
     */
    protected void PostExecute(JSONObject jsonObject) {
        CommonMethods.hideProgressDialog();
        if (jsonObject != null) {
            try {
                galleryEntries = jsonObject.getJSONArray("Morgan");
                for (int i = 0; i < galleryEntries.length(); i++) {
                    JSONObject entry = galleryEntries.getJSONObject(i);
                    String imageTitle = entry.getString("Title");
                    String link = entry.getString("Image_Url");
                    // A title of "0" (any case) is treated as the server's marker for no images,
                    // so the list is hidden and the title text changes instead of an item being
                    // added.
                    if (imageTitle.equalsIgnoreCase("0")) {
                        listView.setVisibility(View.GONE);
                        title.setText("No Image Found");
                    } else {
                        galleryobject.add(new galleryItem(imageTitle, link));
                        adapter = new GalleryAdapter(getActivity(), galleryobject);
                        listView.setAdapter(adapter);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Only the nullness of status is checked, not its value; a non-null status adds an OK button
     * whose empty handler just lets the dialog close.
     */
    public void showAlertDialog(Context context, String title, String message,
                                Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // Setting Dialog Title
        alertDialog.setTitle(title);
        // Setting Dialog Message
        alertDialog.setMessage(message);
        if (status != null) {
            // Setting OK Button
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }
        alertDialog.show();

    }
}
