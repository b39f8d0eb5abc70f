/*
 * Loads a MAX native ad through a loader with its own listener. That listener keeps the returned
 * view, then forwards to MaxAdInst's onAdLoaded and onAdLoadFailed, so native formats share the
 * same success and failure path as the other MAX formats.
 */
package com.lanmera.sdk.plug.max.ad;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.lanmera.sdk.sdk.XASdk;

public class NativeBigAd extends MaxAdInst {
    /**
     * The view from the latest successful load. It is null until one succeeds, and it is protected
     * so native subclasses can reach it.
     */
    protected MaxNativeAdView nativeAdView;

    @Override
    protected void loadAd(String id) {
        MaxNativeAdLoader loader = new MaxNativeAdLoader(id, XASdk.Inst().getActivity());
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
                // The view is stored before onAdLoaded so it is already set when the host hears of
                // the load.
                nativeAdView = view;
                onAdLoaded(ad);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                onAdLoadFailed(adUnitId, error);
            }
        });
        loader.loadAd();
    }
}
