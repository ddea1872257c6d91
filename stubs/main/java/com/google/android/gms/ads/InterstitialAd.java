// Stand-in for Google Mobile Ads' InterstitialAd (project stub, not the real SDK). It never has
// an ad: loadAd loads nothing, isLoaded() stays false, show() shows nothing and the listener is
// never called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // No ad service: nothing is loaded.
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        // Nothing loaded, nothing to show.
    }
}
