/*
 * A distinct type for the native inters slot, with NativeBigAd's loading unchanged.
 */
package com.lanmera.sdk.plug.max.ad;

public class NativeIntersAd extends NativeBigAd {
}
