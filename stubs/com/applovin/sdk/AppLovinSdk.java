// Stand-in for the AppLovin MAX SDK, an ad service.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;

import java.util.function.Consumer;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private final static AppLovinSdk inst = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) {
        return inst;
    }

    public void setMediationProvider(String mediationProvider) {
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    // The load rule of every MAX format: an ad unit id of 16 hexadecimal characters loads, any other fails.
    public static void answerLoad(String adUnitId, Runnable loaded, Consumer<MaxError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.matches("[0-9a-fA-F]{16}")) loaded.run();
            else failed.accept(new MaxError("no ad unit with id " + adUnitId));
        });
    }
}
