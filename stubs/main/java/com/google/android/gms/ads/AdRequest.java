// Stand-in for Google Mobile Ads' AdRequest (project stub, not the real SDK): an empty request
// made by its Builder. Nothing is ever requested from an ad service.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
