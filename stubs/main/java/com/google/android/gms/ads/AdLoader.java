// Stand-in for Google Mobile Ads' AdLoader (project stub, not the real SDK) for native ads. It
// never has an ad: loadAds loads nothing, isLoading() stays false and no listener is called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    private AdLoader() {
    }

    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        // No ad service: nothing is loaded.
    }

    public boolean isLoading() {
        return false;
    }

    public static class Builder {

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
