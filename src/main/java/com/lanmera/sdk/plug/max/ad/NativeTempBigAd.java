/*
 * A distinct type for the native template big slot, loading as NativeBigAd does.
 */
package com.lanmera.sdk.plug.max.ad;

public class NativeTempBigAd extends NativeBigAd {
}
