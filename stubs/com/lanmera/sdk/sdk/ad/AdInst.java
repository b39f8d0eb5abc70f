// Stand-in for the host XASdk, which loads this plug-in.
package com.lanmera.sdk.sdk.ad;

public abstract class AdInst {
    public enum AdType {AdTypeBanner, AdTypeInters, AdTypeVideo, AdTypeNative}

    public enum InstType {
        AdInstBanner, AdInstIntersVideo, AdInstVideo, AdInstNativeBanner, AdInstNativeBig,
        AdInstNativeInters, AdInstNativeTmpBig, AdInstNativeTmpInters, AdInstNativeDIY
    }

    public interface AdListener {
        void onResult(AdInst adInst, boolean loaded);
    }

    private String[] ids;
    private int index;
    private boolean flag;
    private AdListener listener;

    public void init(AdType adType, InstType instType, String[] ids) {
        this.ids = ids;
        loadAd(ids[0]);
    }

    protected abstract void loadAd(String id);

    public boolean getFlag() {
        return flag;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    protected void onLoaded() {
        flag = true;
        if (listener != null) listener.onResult(this, true);
    }

    protected boolean onFailed() {
        if (++index < ids.length) {
            loadAd(ids[index]);
            return false;
        }
        flag = false;
        if (listener != null) listener.onResult(this, false);
        return true;
    }
}
