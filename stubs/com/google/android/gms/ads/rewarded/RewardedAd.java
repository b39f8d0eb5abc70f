// Stand-in for the Google Mobile Ads SDK, an ad service.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.answerLoad(adUnitId, new RewardedAd());
    }
}
