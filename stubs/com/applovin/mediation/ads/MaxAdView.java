// Stand-in for the AppLovin MAX SDK, an ad service.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxAdView extends MaxAdUnit {
    public MaxAdView(String adUnitId, Activity activity) {
        super(adUnitId);
    }
}
