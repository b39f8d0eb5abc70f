// Stand-in for the AppLovin MAX SDK, an ad service.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.Log;

public class MaxAppOpenAd extends MaxAdUnit {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    public void showAd() {
        Log.d("AppLovinSdk", "app open ad shown: " + adUnitId);
    }
}
