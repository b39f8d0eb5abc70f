// Stand-in for the Google Mobile Ads SDK, an ad service.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<T> {
    public abstract void onAdLoaded(T ad);

    public abstract void onAdFailedToLoad(LoadAdError error);

    // An ad unit id of the form ca-app-pub-<digits>/<digits> loads, any other fails.
    public void answerLoad(String adUnitId, T ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.matches("ca-app-pub-\\d+/\\d+")) onAdLoaded(ad);
            else onAdFailedToLoad(new LoadAdError());
        });
    }
}
