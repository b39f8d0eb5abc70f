/*
 * Loads a MAX banner view from the host activity for each id it is given, and reports back through
 * MaxAdInst's callbacks.
 */
package com.lanmera.sdk.plug.max.ad;

import com.applovin.mediation.ads.MaxAdView;
import com.lanmera.sdk.sdk.XASdk;

public class BannerAd extends MaxAdInst {
    @Override
    protected void loadAd(String id) {
        MaxAdView ad = new MaxAdView(id, XASdk.Inst().getActivity());
        ad.setListener(this);
        ad.loadAd();
    }
}
