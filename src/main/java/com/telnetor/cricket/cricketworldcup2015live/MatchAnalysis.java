/*
 * Shows the post-match write-up for one match. It appends the intent's "key" extra to the analysis
 * URL and fetches JSON with Volley behind a progress dialog. The HTML in the first "data" entry's
 * "Post_Match_Dec" field is then rendered in a WebView with JavaScript enabled. A banner ad is
 * placed when the activity is created.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.telnetor.cricket.R;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.CommonMethods;
import com.telnetor.cricket.utilities.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchAnalysis extends Activity {

	Advertise advertise;
	LinearLayout layout;
	WebView postMatchWebView;
	String analysisUrl=AppUrl.Analysis;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_match_analysis);
		this.layout = findViewById(R.id.add);
		advertise= new Advertise();
		advertise.Banner(layout, this);
		postMatchWebView = findViewById(R.id.postAnalysis);
		// JavaScript is enabled before any content is loaded, so scripts inside the fetched HTML
		// can run.
		postMatchWebView.getSettings().setJavaScriptEnabled(true);

		// For a key of "m1", the request URL becomes AppUrl.Analysis + "?match_key=m1".
		analysisUrl=analysisUrl+"?match_key="+getIntent().getStringExtra("key");

		// Without a network the fetch is skipped, no progress dialog appears and the WebView keeps
		// its layout state.
		if (Utils.isNetworkAvailable(this)){
		FetchAnalysis();
		}
	}
	
	/**
	 * Takes a View so it can serve as a click handler for a view.
	 */
	public void goBack(View view) {
		onBackPressed();
	}
	private void FetchAnalysis() {
		CommonMethods.showProgressDialog(MatchAnalysis.this);
		// A new request queue is created for each fetch and stopped once it has answered.
		RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
		JsonObjectRequest jsObjRequest = new JsonObjectRequest(
				Request.Method.GET, analysisUrl, null,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						queue.stop();
						if (json!=null){
							Utils.showLoger("Alex Response: " + json.toString()); 
							PostExecute(json);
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

	protected void PostExecute(JSONObject json){

		// A missing "data" array or an empty one makes the JSON call throw a JSONException. That
		// exception is caught, and the progress dialog below is still hidden.
		if(json!=null && !json.equals("")){
			try {
				JSONObject jsonObject =json.getJSONArray("data").getJSONObject(0);
				postMatchWebView.setVisibility(View.VISIBLE);
				// The HTML string is loaded with an empty base URL and no history URL.
				postMatchWebView.loadDataWithBaseURL("", jsonObject.getString("Post_Match_Dec"), "text/html",  "UTF-8", "");

			} catch (JSONException e) {

				e.printStackTrace();
			}
		}
		CommonMethods.hideProgressDialog();
	}
}
