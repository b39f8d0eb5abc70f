/*
 * Loads an AdMob interstitial for the given id and reports the outcome to the host through
 * onLoaded or onFailed. Unlike the MAX formats it passes onFailed's result to no one, so a final
 * failure goes no further than the base class.
 */
package com.lanmera.sdk.plug.max.ad.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lanmera.sdk.sdk.XASdk;
import com.lanmera.sdk.sdk.ad.AdInst;

public class AdMobIntersVideoAd extends AdInst {
    /**
     * The loaded interstitial. It is set only in the success callback, just before onLoaded, so it
     * is non-null once the host is told.
     */
    private InterstitialAd ad;

    @Override
    protected void loadAd(String id) {
        InterstitialAd.load(XASdk.Inst().getActivity(), id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                ad = loadedAd;
                onLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                onFailed();
            }
        });
    }
}
