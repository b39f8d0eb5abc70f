/*
 * A distinct type for the native banner slot; its loading is NativeBigAd's, unchanged.
 */
package com.lanmera.sdk.plug.max.ad;

public class NativeBannerAd extends NativeBigAd {
}
