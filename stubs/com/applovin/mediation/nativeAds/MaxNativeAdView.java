// Stand-in for the AppLovin MAX SDK, an ad service: a native ad view that draws nothing.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
}
