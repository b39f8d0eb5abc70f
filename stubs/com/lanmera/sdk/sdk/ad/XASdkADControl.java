// Stand-in for the host XASdk, which loads this plug-in.
package com.lanmera.sdk.sdk.ad;

import com.lanmera.sdk.sdk.XAParams;
import com.lanmera.sdk.sdk.XASdk;

public class XASdkADControl {
    private String get(String key) {
        XAParams params = XASdk.Inst().getMetaParams();
        return params.contains(key) ? params.getString(key) : "";
    }

    public String getAdmobInterVideoPosId() {
        return get("CONTROL_ADMOB_INTER_VIDEO_POS_ID");
    }

    public String getAdmobVideoPosId() {
        return get("CONTROL_ADMOB_VIDEO_POS_ID");
    }
}
