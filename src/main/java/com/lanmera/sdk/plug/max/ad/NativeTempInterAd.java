/*
 * A distinct type for the native template inters slot; NativeBigAd's loading is reused unchanged.
 */
package com.lanmera.sdk.plug.max.ad;

public class NativeTempInterAd extends NativeBigAd {
}
