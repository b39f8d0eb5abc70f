// Stand-in for the AppLovin MAX SDK, an ad service.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public abstract class MaxAdUnit {
    final String adUnitId;
    private MaxAdListener listener;

    MaxAdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * The id format alone decides success here; real MAX fetches over the network.
     */
    public void loadAd() {
        AppLovinSdk.answerLoad(adUnitId, () -> listener.onAdLoaded(new MaxAd()), error -> listener.onAdLoadFailed(adUnitId, error));
    }
}
