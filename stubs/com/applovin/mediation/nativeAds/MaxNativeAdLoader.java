// Stand-in for the AppLovin MAX SDK, an ad service.
package com.applovin.mediation.nativeAds;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Success hinges only on the id format, unlike MAX, which loads over the network.
     */
    public void loadAd() {
        AppLovinSdk.answerLoad(adUnitId, () -> listener.onNativeAdLoaded(new MaxNativeAdView(), new MaxAd()),
                error -> listener.onNativeAdLoadFailed(adUnitId, error));
    }
}
