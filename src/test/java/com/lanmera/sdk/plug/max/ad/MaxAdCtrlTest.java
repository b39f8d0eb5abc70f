/*
 * Robolectric tests for MaxAdCtrl that drive it only through meta properties and the stubs' load
 * rules. A 16-hex-digit id loads on MAX, a ca-app-pub-digits/digits id loads on AdMob, and
 * anything else fails. Each test builds a fresh controller through start, idles the main looper so
 * the posted init and load callbacks run, then checks the log, the built instances and their
 * flags.
 */
package com.lanmera.sdk.plug.max.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lanmera.sdk.sdk.XAParams;
import com.lanmera.sdk.sdk.XASdk;
import com.lanmera.sdk.sdk.utils.StoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class MaxAdCtrlTest {
    /**
     * MAX and MAX2 load under the MAX stub, ADMOB loads under the AdMob stub, and BAD fails on
     * both.
     */
    private static final String MAX = "0123456789abcdef", MAX2 = "fedcba9876543210";
    private static final String ADMOB = "ca-app-pub-1/2", BAD = "bad";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private MaxAdCtrl start(String... keysAndValues) {
        Properties meta = new Properties();
        // Arguments are read as key, value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) meta.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        XASdk.Inst().init(activity, new XAParams(meta));
        MaxAdCtrl ctrl = new MaxAdCtrl();
        ctrl.init(activity);
        // Idling runs the callbacks the stubs posted, including loads started from them, so
        // results are settled before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return ctrl;
    }

    private static boolean logged(String text) {
        // Matches by substring against every log line recorded so far in the test, whatever its
        // tag.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void initSendsEventsBuildsInstancesAndShowsAppOpenAd() {
        MaxAdCtrl ctrl = start("MAX_AD_INTER_POS_ID_NEW_USER", MAX + ";" + MAX2, "MAX_AD_BANNER_POS_ID", MAX,
                "MAX_AD_NATIVE_BIG_ID", MAX, "MAX_AD_OPEN_POS_ID", MAX);
        for (String type : new String[]{"start", "end", "success"}) {
            assertTrue(type, logged("xa_init {\"sdk_name\":\"MAX\",\"init_type\":\"" + type + "\"}"));
        }
        // The app-open key adds nothing to allAdList, since AppOpenManager is not an AdInst.
        assertEquals("[IntersVideoAd, IntersVideoAd, BannerAd, NativeBigAd]",
                ctrl.allAdList.stream().map(adInst -> adInst.getClass().getSimpleName()).toList().toString());
        assertTrue(ctrl.getIntersFlag());
        // The app-open ad is shown from its load callback, so this line appears only after idling.
        assertTrue(logged("app open ad shown: " + MAX));
        assertTrue(logged("GoogleSdkInit: init success"));
    }

    @Test
    public void intersFlagFollowsTheInters() {
        // Two failing ids leave the flag false. A single native template inters id alone makes it
        // true and is the only member of intersTypeList.
        assertFalse(start("MAX_AD_INTER_POS_ID_NEW_USER", BAD + ";" + BAD).getIntersFlag());
        MaxAdCtrl ctrl = start("MAX_AD_NATIVE_TEMP_INTERS_ID", MAX);
        assertEquals(1, ctrl.intersTypeList.size());
        assertTrue(ctrl.getIntersFlag());
    }

    @Test
    public void newAndOldUsersReadTheirOwnKeys() {
        String[] meta = {"MAX_AD_INTER_POS_ID_NEW_USER", MAX, "MAX_AD_INTER_POS_ID", MAX + ";" + MAX2};
        assertEquals(1, start(meta).intersTypeList.size());
        // The first start stores a registration time, and the next start reads it back.
        assertTrue(StoreUtils.getLong(activity, "UserRegistrationTime", 0) > 0);
        // Moving that time back 30 hours (30 * 3600 * 1000 = 108,000,000 ms) gives the next start
        // two inters entries instead of one, matching the two ids of MAX_AD_INTER_POS_ID.
        StoreUtils.putlong(activity, "UserRegistrationTime", System.currentTimeMillis() - 30 * 3600 * 1000L);
        assertEquals(2, start(meta).intersTypeList.size());
    }

    @Test
    public void failedMaxVideoFallsBackToAdMob() {
        String video = "MAX_AD_VIDEO_POS_ID_NEW_USER", admob = "ADMOB_AD_VIDEO_POS_ID", control = "CONTROL_ADMOB_VIDEO_POS_ID";
        // A failing MAX id with a valid ADMOB key falls back to AdMobRewardAd. A failing ADMOB key
        // yields to a valid control id. A control id alone leaves the failed RewardAd. A later
        // valid MAX id in the list loads before any fallback.
        assertEquals("AdMobRewardAd true", video(start(video, BAD, admob, ADMOB)));
        assertEquals("AdMobRewardAd true", video(start(video, BAD, admob, BAD, control, ADMOB)));
        assertEquals("RewardAd false", video(start(video, BAD, control, ADMOB)));
        assertEquals("RewardAd true", video(start(video, BAD + ";" + MAX, admob, ADMOB)));
    }

    private static String video(MaxAdCtrl ctrl) {
        // Reports the class that ended up in videoAd and whether it holds a loaded ad, for example
        // "RewardAd false".
        return ctrl.videoAd.getClass().getSimpleName() + " " + ctrl.videoAd.getFlag();
    }
}
