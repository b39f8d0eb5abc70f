// Stand-in for the host XASdk, which loads this plug-in.
package com.lanmera.sdk.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class StoreUtils {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("XASdk", Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putlong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
