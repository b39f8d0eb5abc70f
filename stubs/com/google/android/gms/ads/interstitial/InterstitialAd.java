// Stand-in for the Google Mobile Ads SDK, an ad service.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.answerLoad(adUnitId, new InterstitialAd());
    }
}
