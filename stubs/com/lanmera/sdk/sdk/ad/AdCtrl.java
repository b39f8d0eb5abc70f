// Stand-in for the host XASdk, which loads this plug-in.
package com.lanmera.sdk.sdk.ad;

import android.util.Log;

import static com.lanmera.sdk.sdk.ad.AdInst.AdType.*;
import static com.lanmera.sdk.sdk.ad.AdInst.InstType.*;

import com.lanmera.sdk.sdk.ad.AdInst.AdType;
import com.lanmera.sdk.sdk.ad.AdInst.InstType;

import java.util.ArrayList;
import java.util.List;

public abstract class AdCtrl {
    protected String[] bannerIdList, intersVideoIdList, videoIdList, nativeBannerIdList, nativeBigIdList,
            nativeIntersIdList, nativeTmpBigIdList, nativeTmpIntersIdList, nativeDIYIdList;

    public AdInst intersAd, nativeIntersAd, nativeTmpIntersAd, intersVideoAd, videoAd;
    public final List<AdInst> allAdList = new ArrayList<>();
    public final List<AdInst> intersTypeList = new ArrayList<>();

    protected AdInst.AdListener listener = (adInst, loaded) ->
            Log.d("XASdk-AdCtrl", adInst.getClass().getSimpleName() + (loaded ? " loaded" : " failed"));

    public abstract boolean getIntersFlag();

    protected abstract AdInst genAd(InstType instType);

    public void initAd() {
        build(bannerIdList, AdTypeBanner, AdInstBanner, null);
        intersVideoAd = build(intersVideoIdList, AdTypeInters, AdInstIntersVideo, intersVideoAd);
        videoAd = build(videoIdList, AdTypeVideo, AdInstVideo, videoAd);
        build(nativeBannerIdList, AdTypeNative, AdInstNativeBanner, null);
        build(nativeBigIdList, AdTypeNative, AdInstNativeBig, null);
        nativeIntersAd = build(nativeIntersIdList, AdTypeInters, AdInstNativeInters, nativeIntersAd);
        build(nativeTmpBigIdList, AdTypeNative, AdInstNativeTmpBig, null);
        nativeTmpIntersAd = build(nativeTmpIntersIdList, AdTypeInters, AdInstNativeTmpInters, nativeTmpIntersAd);
        build(nativeDIYIdList, AdTypeNative, AdInstNativeDIY, null);
        for (AdInst adInst : allAdList) adInst.setListener(listener);
    }

    private AdInst build(String[] ids, AdType adType, InstType instType, AdInst kept) {
        if (ids == null) return kept;
        AdInst adInst = genAd(instType);
        adInst.init(adType, instType, ids);
        allAdList.add(adInst);
        if (adType == AdTypeInters) intersTypeList.add(adInst);
        return adInst;
    }
}
