/*
 * Loads a MAX interstitial for each id the base class hands in, and sends the result through
 * MaxAdInst's callbacks, so a failure can move on.
 */
package com.lanmera.sdk.plug.max.ad;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lanmera.sdk.sdk.XASdk;

public class IntersVideoAd extends MaxAdInst {
    @Override
    protected void loadAd(String id) {
        MaxInterstitialAd ad = new MaxInterstitialAd(id, XASdk.Inst().getActivity());
        ad.setListener(this);
        ad.loadAd();
    }
}
