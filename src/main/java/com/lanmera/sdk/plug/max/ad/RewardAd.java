/*
 * Loads a MAX rewarded ad, obtained through getInstance rather than a constructor, for each id the
 * base class hands in.
 */
package com.lanmera.sdk.plug.max.ad;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.lanmera.sdk.sdk.XASdk;

public class RewardAd extends MaxAdInst {
    @Override
    protected void loadAd(String id) {
        MaxRewardedAd ad = MaxRewardedAd.getInstance(id, XASdk.Inst().getActivity());
        ad.setListener(this);
        ad.loadAd();
    }
}
