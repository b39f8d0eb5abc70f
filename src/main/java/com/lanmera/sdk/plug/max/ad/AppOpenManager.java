/*
 * Loads one MAX app-open ad when the meta params name an open ad unit, and shows it from its own
 * load callback. A failed load is only logged.
 */
package com.lanmera.sdk.plug.max.ad;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.lanmera.sdk.sdk.XAParams;
import com.lanmera.sdk.sdk.XASdk;

public class AppOpenManager implements MaxAdListener {
    private final static String TAG = "XASdk-AppOpenManager";

    private MaxAppOpenAd appOpenAd;

    public AppOpenManager(Context context) {
        XAParams params = XASdk.Inst().getMetaParams();
        // Without the key no ad object is made and no listener is set, so neither callback can run
        // with appOpenAd still null.
        if (!params.contains("MAX_AD_OPEN_POS_ID")) return;
        appOpenAd = new MaxAppOpenAd(params.getString("MAX_AD_OPEN_POS_ID"), context);
        // The listener has to be in place before loadAd, or the load result would not reach
        // showAd.
        appOpenAd.setListener(this);
        appOpenAd.loadAd();
    }

    // The game is opening, so the ad is shown as soon as it has loaded.
    @Override
    public void onAdLoaded(MaxAd ad) {
        appOpenAd.showAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // There is no retry here, so after this failure the manager does nothing more.
        Log.d(TAG, "onAdLoadFailed: " + adUnitId + " " + error.getMessage());
    }
}
