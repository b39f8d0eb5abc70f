/*
 * AdMob counterpart of RewardAd. It loads a rewarded ad for the given id, reports success through
 * onLoaded and failure through onFailed, and ignores the error details.
 */
package com.lanmera.sdk.plug.max.ad.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lanmera.sdk.sdk.XASdk;
import com.lanmera.sdk.sdk.ad.AdInst;

public class AdMobRewardAd extends AdInst {
    /**
     * The rewarded ad from the latest successful load, kept for later use. It stays null while a
     * load is pending or until one succeeds.
     */
    private RewardedAd ad;

    @Override
    protected void loadAd(String id) {
        RewardedAd.load(XASdk.Inst().getActivity(), id, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd loadedAd) {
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
