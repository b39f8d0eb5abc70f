// Stand-in for the AppLovin MAX SDK, an ad service.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd extends MaxAdUnit {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }
}
