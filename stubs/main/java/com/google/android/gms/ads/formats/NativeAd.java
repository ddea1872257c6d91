// Stand-in for Google Mobile Ads' formats.NativeAd (project stub, not the real SDK): only the
// Image type the app reads from a native ad. The stand-in never has an ad.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
