/*
 * Places Google Mobile Ads banners and interstitials, taking the ad unit ids from AddsPreference,
 * where the value "-1" switches a given ad off. Banner adds a new AdView to the caller's layout
 * and loads it at once. InterstitialAd loads a full-screen ad and shows it as soon as it has
 * loaded.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telnetor.cricket.Preference.AddsPreference;
import com.telnetor.cricket.utilities.CommonMethods;

public class Advertise {

    String TAG = "loadNativeAd ";
    AdView adView = null;
    InterstitialAd interstitial = null;

    private InterstitialAd interstitialAd;


    public void Banner(LinearLayout layout, Activity activity) {
        AddsPreference addsPreference = new AddsPreference(activity);
        if (!addsPreference.getBanner_old().equals("-1")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView = new AdView(activity);
            // SMART_BANNER sizes the banner to the screen width.
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(addsPreference.getBanner_old());
            layout.addView(adView);
            adView.loadAd(adRequest);
        }

    }
    public void InterstitialAd(Activity activity) {
        // Without a network connection no interstitial is requested at all; Banner makes no such
        // check.
        if (CommonMethods.isNetworkAvailable(activity)) {
            AddsPreference addsPreference = new AddsPreference(activity);
            if (!addsPreference.getFull_add().equals("-1")) {
                interstitial = new InterstitialAd(activity);
                interstitial.setAdUnitId(addsPreference.getFull_add());
                interstitial.loadAd(new AdRequest.Builder().build());
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // The ad is shown from the load callback, so it appears whenever loading
                        // finishes rather than at a chosen moment in the app.
                        interstitial.show();
                        super.onAdLoaded();
                    }
                });
            }
        }
    }

    private void testFacebookAds(LinearLayout layout, Activity activity) {
    }

    private void fullFacebookAds(Activity activity) {
    }

    public void Banner_QUIZ(LinearLayout layout, Context context){
    }

    public void InterstitialQuizAd(Context activity) {
    }


}
