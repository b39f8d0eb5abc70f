/*
 * Runs the shared controller against a meta properties file named by the meta system property and
 * prints whether an inters ad is ready, with every log line echoed to standard output. It asserts
 * nothing, so it passes whatever the ids do.
 */
package com.lanmera.sdk.plug.max.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lanmera.sdk.sdk.XAParams;
import com.lanmera.sdk.sdk.XASdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.FileReader;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class MaxAdExample {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Properties meta = new Properties();
        // Without -Dmeta the property is null and FileReader throws NullPointerException, failing
        // the run.
        try (FileReader reader = new FileReader(System.getProperty("meta"))) {
            meta.load(reader);
        }
        // Set before init so the init and load logs are printed too.
        ShadowLog.stream = System.out;
        XASdk.Inst().init(activity, new XAParams(meta));
        // Uses the shared MaxAdCtrl.Inst() rather than a new controller, unlike the tests.
        MaxAdCtrl.Inst().init(activity);
        // Idling first lets the posted loads finish, so the printed answer reflects their results.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(MaxAdCtrl.Inst().getIntersFlag() ? "inters ready" : "inters not ready");
    }
}
