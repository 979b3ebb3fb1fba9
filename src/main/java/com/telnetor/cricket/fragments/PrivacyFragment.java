/*
 * Inflates a WebView and loads the static MainActivity.policyUrl into it each time the view is
 * created, so it shows whatever value that field holds at that moment.
 */
package com.telnetor.cricket.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.telnetor.cricket.R;
import com.telnetor.cricket.cricketworldcup2015live.MainActivity;

/**
 * Shows the privacy policy page whose address the settings gave (MainActivity.policyUrl).
 */
public class PrivacyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy, container, false);
        WebView webView = view.findViewById(R.id.webView);
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // leaving for a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(MainActivity.policyUrl);
        return view;
    }
}
