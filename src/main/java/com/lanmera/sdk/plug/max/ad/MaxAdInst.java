/*
 * Shared base for the MAX formats. Each subclass only starts a load and registers this object as
 * listener, and the callbacks here turn MAX results into the host's onLoaded and onFailed calls.
 * An instance reaches the fail listener only when onFailed returns true.
 */
package com.lanmera.sdk.plug.max.ad;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.lanmera.sdk.sdk.ad.AdInst;

public abstract class MaxAdInst extends AdInst implements MaxAdListener {
    private final static String TAG = "XASdk-MaxAdInst";

    public interface MaxAdFailListener {
        void adError(AdInst adInst);
    }

    /**
     * Receives instances whose loading has failed for good. It is held per instance, and each
     * setAdFailListener call replaces it.
     */
    private MaxAdFailListener adFailListener;

    /**
     * Set this before any load can fail for good, because onAdLoadFailed calls it without a null
     * check.
     */
    public void setAdFailListener(MaxAdFailListener adFailListener) {
        this.adFailListener = adFailListener;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        onLoaded();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d(TAG, "onAdLoadFailed: " + adUnitId + " " + error.getMessage());
        // Only the failure of the last id hands the instance on to the AdMob fallback.
        if (onFailed()) adFailListener.adError(this);
    }
}
