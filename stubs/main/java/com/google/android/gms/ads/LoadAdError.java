// Stand-in for Google Mobile Ads' LoadAdError (project stub, not the real SDK). Only a parameter
// type of AdListener.onAdFailedToLoad, which the stand-in never calls.
package com.google.android.gms.ads;

public class LoadAdError {
}
