/*
 * A distinct type for the DIY native slot; it loads exactly as NativeBigAd does.
 */
package com.lanmera.sdk.plug.max.ad.diy;

import com.lanmera.sdk.plug.max.ad.NativeBigAd;

public class NativeDIYBig extends NativeBigAd {
}
