/*
 * Drives AppLovin MAX ads for the SDK. It reads semicolon-separated placement IDs from the meta
 * params, and a stored first-run time decides whether the new-user or old-user interstitial and
 * rewarded keys are used. It then starts Google Mobile Ads and the AppLovin SDK. When AppLovin
 * reports ready, it builds the ad instances on the UI thread and gives each one a shared failure
 * listener. On the first failure it loads AdMob IDs from the ad control and swaps a failing
 * interstitial-video or rewarded instance for an AdMob one.
 */
package com.lanmera.sdk.plug.max.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.lanmera.sdk.plug.max.ad.admob.AdMobIntersVideoAd;
import com.lanmera.sdk.plug.max.ad.admob.AdMobRewardAd;
import com.lanmera.sdk.plug.max.ad.diy.NativeDIYBig;
import com.lanmera.sdk.sdk.XAParams;
import com.lanmera.sdk.sdk.XASdk;
import com.lanmera.sdk.sdk.ad.AdCtrl;
import com.lanmera.sdk.sdk.ad.AdInst;
import com.lanmera.sdk.sdk.ad.XASdkAD;
import com.lanmera.sdk.sdk.ad.XASdkADControl;
import com.lanmera.sdk.sdk.utils.StoreUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MaxAdCtrl extends AdCtrl {
    /**
     * Single shared instance returned by Inst(); the ID lists and ad instances below live on it
     * for the whole process.
     */
    private final static MaxAdCtrl inst = new MaxAdCtrl();

    private final static String TAG = "XASdk-MaxAdCtrl";

    public static MaxAdCtrl Inst() {
        return inst;
    }

    /**
     * Nothing here assigns it, so parseParams routes interstitial IDs into the bidding lists and
     * initAd builds one instance per ID.
     */
    private boolean isBidding = true;
    private AppOpenManager appOpenManager;

    /**
     * Filled by parseParams when bidding is on; each entry becomes its own instance in initAd.
     */
    private String[] biddingIntersIdList;
    private String[] biddingNativeTmpIntersIdList;
    private String[] biddingNativeIntersIdList;

    /**
     * AdMob fallback IDs. They come first from the meta params, then setAdmobAdParams replaces
     * them with the ad control's values when those are non-empty.
     */
    protected String[] adMobIntersIdList;
    protected String[] adMobVideoIdList;

    /**
     * Default for the stored registration time; 0 means nothing has been stored yet.
     */
    private long registrationTime = 0;

    /**
     * Raw AdMob strings from the meta params; initAdmobAdInst builds a fallback only when the
     * matching one is non-empty.
     */
    private String admobIntersId;
    private String admobVideoId;

    /**
     * Each key is optional, and a missing or empty value leaves its list as it was, so a list can
     * stay null. Values split on ';', so "a;b" gives two IDs. String.split drops trailing empties,
     * so "a;" gives one ID.
     */
    public void parseParams(XAParams params) {

        String bannerId = "";
        if (params.contains("MAX_AD_BANNER_POS_ID")) {
            bannerId = params.getString("MAX_AD_BANNER_POS_ID");
        }
        if (bannerId.length() > 0) bannerIdList = bannerId.split(";");

        String intersVideo = "";

        String videoId = "";
        // isNewUser also records the first-run time on its first call, so the key set read here
        // depends on install age, not on the params.
        if (isNewUser()) {

            Log.d(TAG, "new user");
            if (params.contains("MAX_AD_INTER_POS_ID_NEW_USER")) {
                intersVideo = params.getString("MAX_AD_INTER_POS_ID_NEW_USER");
            }

            if (params.contains("MAX_AD_VIDEO_POS_ID_NEW_USER")) {
                videoId = params.getString("MAX_AD_VIDEO_POS_ID_NEW_USER");
            }
        } else {
            Log.d(TAG, "old user");
            if (params.contains("MAX_AD_INTER_POS_ID")) {
                intersVideo = params.getString("MAX_AD_INTER_POS_ID");
            }

            if (params.contains("MAX_AD_VIDEO_POS_ID")) {
                videoId = params.getString("MAX_AD_VIDEO_POS_ID");
            }
        }

        // With bidding on, interstitial IDs go to biddingIntersIdList for initAd; otherwise they
        // go to the base class list.
        if (intersVideo.length() > 0) {
            if (isBidding) {
                biddingIntersIdList = intersVideo.split(";");
            } else {
                intersVideoIdList = intersVideo.split(";");
            }
        }

        if (videoId.length() > 0) videoIdList = videoId.split(";");

        String nativeTmpBigId = "";
        if (params.contains("MAX_AD_NATIVE_TEMP_BIG_ID")) {
            nativeTmpBigId = params.getString("MAX_AD_NATIVE_TEMP_BIG_ID");
        }

        if (nativeTmpBigId.length() > 0)
            nativeTmpBigIdList = nativeTmpBigId.split(";");

        String nativeTmpInterId = "";
        if (params.contains("MAX_AD_NATIVE_TEMP_INTERS_ID")) {
            nativeTmpInterId = params.getString("MAX_AD_NATIVE_TEMP_INTERS_ID");
        }

        if (nativeTmpInterId.length() > 0) {
            if (isBidding) {
                biddingNativeTmpIntersIdList = nativeTmpInterId.split(";");
            } else {
                nativeTmpIntersIdList = nativeTmpInterId.split(";");
            }
        }

        String nativeBannerId = "";
        if (params.contains("MAX_AD_NATIVE_BANNER_ID")) {
            nativeBannerId = params.getString("MAX_AD_NATIVE_BANNER_ID");
        }
        if (nativeBannerId.length() > 0)
            nativeBannerIdList = nativeBannerId.split(";");


        String nativeBigId = "";
        if (params.contains("MAX_AD_NATIVE_BIG_ID")) {
            nativeBigId = params.getString("MAX_AD_NATIVE_BIG_ID");
        }

        if (nativeBigId.length() > 0) nativeBigIdList = nativeBigId.split(";");

        String nativeInterId = "";
        if (params.contains("MAX_AD_NATIVE_INTERS_ID")) {
            nativeInterId = params.getString("MAX_AD_NATIVE_INTERS_ID");
        }

        if (nativeInterId.length() > 0) {
            if (isBidding) {
                biddingNativeIntersIdList = nativeInterId.split(";");
            } else {
                nativeIntersIdList = nativeInterId.split(";");
            }
        }

        String nativeDiyId = "";
        if (params.contains("MAX_AD_NATIVE_DIY_ID")) {
            nativeDiyId = params.getString("MAX_AD_NATIVE_DIY_ID");
        }
        if (nativeDiyId.length() > 0) {
            nativeDIYIdList = nativeDiyId.split(";");
        }

        // 获取admob广告ID
        admobIntersId = "";
        // admobIntersId was reset to empty just above, so a parse without this key also closes the
        // fallback gate in initAdmobAdInst.
        if (params.contains("ADMOB_INTER_POS_ID")) {
            admobIntersId = params.getString("ADMOB_INTER_POS_ID");
        }

        if (admobIntersId.length() > 0) {
            adMobIntersIdList = admobIntersId.split(";");
        }

        admobVideoId = "";
        if (params.contains("ADMOB_AD_VIDEO_POS_ID")) {
            admobVideoId = params.getString("ADMOB_AD_VIDEO_POS_ID");
        }

        if (admobVideoId.length() > 0) {
            adMobVideoIdList = admobVideoId.split(";");
        }
    }

    /**
     * True only if some interstitial-type instance has its flag set and at least one of the three
     * interstitial fields is non-null. Each field points at the last instance of its kind made by
     * initAd.
     */
    @Override
    public boolean getIntersFlag() {
        for (AdInst inst : intersTypeList) {
            if (inst.getFlag()) {
                if (intersAd != null || nativeIntersAd != null || nativeTmpIntersAd != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Parsing happens here, but ad instances are created only later, in the AppLovin init
     * callback.
     */
    public void init(Activity activity) {

        // 埋点
        initEvent("start");

        XAParams params = XASdk.Inst().getMetaParams();
        parseParams(params);
        // Initialize the AppLovin SDK
        AppLovinSdk.getInstance(activity.getBaseContext()).setMediationProvider("max");
        // Starts Google Mobile Ads, which the AdMob fallback instances use; its completion is only
        // logged.
        adMobInit(activity.getBaseContext());

        // The "end" event is sent right after this call returns, so it can arrive before the
        // listener runs. "success" and instance creation come only from the listener.
        AppLovinSdk.initializeSdk(activity.getBaseContext(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

                appOpenManager = new AppOpenManager(XASdk.Inst().getContext());
                //初始化成功回调
                Log.d(TAG, "MaxSdkInit:success ");

                // initAd and the listener wiring run on the UI thread, after the app-open manager
                // exists.
                XASdk.Inst().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initEvent("success");
                        initAd();

                        // 添加ADMOB兜底
                        MaxAdInst.MaxAdFailListener failListener = new MaxAdInst.MaxAdFailListener() {
                            @Override
                            public void adError(AdInst adInst) {
                                Log.d(TAG, "adInst: " + adInst);
                                setAdmobAdParams();
                                initAdmobAdInst(adInst);
                            }
                        };
                        // Every entry is cast to MaxAdInst, so allAdList must hold only MAX
                        // instances here. AdMob fallbacks added later never get this listener.
                        for (AdInst inst : allAdList) {
                            ((MaxAdInst) inst).setAdFailListener(failListener);
                        }
                    }
                });
            }
        });

        // 埋点
        initEvent("end");
    }

    /**
     * Each bidding ID gets its own instance with a one-ID array. For example, "a;b" gives two
     * IntersVideoAd objects, both listed, with intersAd left pointing at the one for "b".
     */
    @Override
    public void initAd() {
        if (isBidding) {
            if (biddingIntersIdList != null && biddingIntersIdList.length > 0) {
                for (String id : biddingIntersIdList) {
                    intersAd = new IntersVideoAd();
                    intersAd.init(AdInst.AdType.AdTypeInters, AdInst.InstType.AdInstIntersVideo, new String[]{id});
                    allAdList.add(intersAd);
                    intersTypeList.add(intersAd);
                }
            }

            if (biddingNativeIntersIdList != null && biddingNativeIntersIdList.length > 0) {
                for (String id : biddingNativeIntersIdList) {
                    nativeIntersAd = new NativeIntersAd();
                    nativeIntersAd.init(AdInst.AdType.AdTypeInters, AdInst.InstType.AdInstNativeInters, new String[]{id});
                    allAdList.add(nativeIntersAd);
                    intersTypeList.add(nativeIntersAd);
                }
            }

            if (biddingNativeTmpIntersIdList != null && biddingNativeTmpIntersIdList.length > 0) {
                for (String id : biddingNativeTmpIntersIdList) {
                    nativeTmpIntersAd = new NativeTempInterAd();
                    nativeTmpIntersAd.init(AdInst.AdType.AdTypeInters, AdInst.InstType.AdInstNativeTmpInters, new String[]{id});
                    allAdList.add(nativeTmpIntersAd);
                    intersTypeList.add(nativeTmpIntersAd);
                }
            }
        }

        super.initAd();
    }

    /**
     * Factory for one placement type; any type not listed returns null.
     */
    @Override
    protected AdInst genAd(AdInst.InstType instType) {
        AdInst adInst = null;
        switch (instType) {
            case AdInstBanner:  //banner
                adInst = new BannerAd();
                break;
            case AdInstIntersVideo:
                adInst = new IntersVideoAd();
                break;
            case AdInstVideo:
                adInst = new RewardAd();
                break;
            case AdInstNativeBanner:
                adInst = new NativeBannerAd();
                break;
            case AdInstNativeBig:
                adInst = new NativeBigAd();
                break;
            case AdInstNativeInters:
                adInst = new NativeIntersAd();
                break;
            case AdInstNativeTmpBig:
                adInst = new NativeTempBigAd();
                break;
            case AdInstNativeTmpInters:
                adInst = new NativeTempInterAd();
                break;
            case AdInstNativeDIY:
                adInst = new NativeDIYBig();
                break;
            default:
                break;
        }
        return adInst;
    }

    /**
     * Sends an "xa_init" custom event tagged with sdk_name MAX and the given stage.
     */
    private void initEvent(String initType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sdk_name", "MAX");
            jsonObject.put("init_type", initType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XASdk.Inst().customEvent("xa_init", jsonObject);
    }

    // 初始化admob广告位ID
    private boolean isSetAdmobId = false;

    /**
     * One-shot: only the first ad failure loads AdMob IDs from the ad control, and later failures
     * skip this. A blank control value keeps the list from parseParams.
     */
    private void setAdmobAdParams() {
        if (isSetAdmobId) return;

        isSetAdmobId = true;
        // 获取admob广告ID
        XASdkADControl adControl = XASdkAD.Inst().getControl();
        if (adControl.getAdmobInterVideoPosId().length() > 0) {
            adMobIntersIdList = adControl.getAdmobInterVideoPosId().split(";");
        }

        if (adControl.getAdmobVideoPosId().length() > 0) {
            adMobVideoIdList = adControl.getAdmobVideoPosId().split(";");
        }
    }

    /**
     * Matches the failing instance by identity against the current intersVideoAd or videoAd field;
     * any other failing instance gets no fallback.
     */
    private void initAdmobAdInst(AdInst adInst) {
        if (adInst == intersVideoAd) {
            // Needs a non-empty ADMOB_INTER_POS_ID from the meta params, even when the ID list
            // came from the control.
            if (intersVideoAd != null && admobIntersId.length() > 0) {
                Log.d(TAG, "new Inst: " + adInst);
                // The field now points at the AdMob instance, so a later failure of the old MAX
                // one no longer matches and no second fallback is made. The old instance stays in
                // allAdList.
                intersVideoAd = new AdMobIntersVideoAd();
                intersVideoAd.init(AdInst.AdType.AdTypeInters, AdInst.InstType.AdInstIntersVideo, adMobIntersIdList);
                allAdList.add(intersVideoAd);
                intersTypeList.add(intersVideoAd);
                // Shares the controller's listener with the instance it replaces.
                intersVideoAd.setListener(listener);
            }
        } else if (adInst == videoAd) {
            // Same rule for rewarded ads: the gate is ADMOB_AD_VIDEO_POS_ID from the meta params,
            // while the IDs come from adMobVideoIdList.
            if (videoAd != null && admobVideoId.length() > 0) {
                Log.d(TAG, "new Inst: " + adInst);
                videoAd = new AdMobRewardAd();
                videoAd.init(AdInst.AdType.AdTypeVideo, AdInst.InstType.AdInstVideo, adMobVideoIdList);
                allAdList.add(videoAd);
                videoAd.setListener(listener);
            }
        }
    }

    private void adMobInit(Context context) {
        MobileAds.initialize(context, initializationStatus -> Log.d(TAG, "GoogleSdkInit: init success"));
    }

    /**
     * The first call with no stored time saves the current time and reports a new user. Every
     * later call compares against that saved time.
     */
    private boolean isNewUser() {
        registrationTime = StoreUtils.getLong(XASdk.Inst().getActivity(), "UserRegistrationTime", registrationTime);

        Log.d(TAG, "registrationTime: " + registrationTime + "  " + System.currentTimeMillis());
        if (registrationTime == 0) {
            StoreUtils.putlong(XASdk.Inst().getActivity(), "UserRegistrationTime", System.currentTimeMillis());
            return true;
        } else {

            long diff = System.currentTimeMillis() - registrationTime;
            Log.d(TAG, "registered time(h):" + (diff / 1000 / 60 / 60));
            // A user counts as new for 24 hours: 1000*60*60*24 = 86,400,000 ms, which fits in an
            // int. Registering 30 h ago gives a diff of 108,000,000, so the user is old.
            return diff <= 1000 * 60 * 60 * 24;
        }
    }
}
