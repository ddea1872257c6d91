// Stand-in for Google Mobile Ads' formats.UnifiedNativeAd (project stub, not the real SDK): the
// assets the app reads, destroy and the load listener. The stand-in never has an ad, so no instance exists
// and the listener is never called.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class UnifiedNativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract NativeAd.Image getIcon();

    public abstract List<NativeAd.Image> getImages();

    public void destroy() {
        // The stand-in holds nothing to release.
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
