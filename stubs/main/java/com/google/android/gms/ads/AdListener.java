// Stand-in for Google Mobile Ads' AdListener (project stub, not the real SDK): the callbacks the
// app overrides. The stand-in never has an ad, so none of them is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
