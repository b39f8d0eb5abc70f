// Stand-in for the host XASdk, which loads this plug-in.
package com.lanmera.sdk.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class XASdk {
    private final static XASdk inst = new XASdk();

    public static XASdk Inst() {
        return inst;
    }

    private Activity activity;
    private XAParams metaParams;

    public void init(Activity activity, XAParams metaParams) {
        this.activity = activity;
        this.metaParams = metaParams;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity.getApplicationContext();
    }

    public XAParams getMetaParams() {
        return metaParams;
    }

    public void runOnUiThread(Runnable runnable) {
        activity.runOnUiThread(runnable);
    }

    public void customEvent(String name, JSONObject data) {
        Log.d("XASdk", "customEvent " + name + " " + data);
    }
}
