// Stand-in for the host XASdk, which loads this plug-in.
package com.lanmera.sdk.sdk.ad;

public class XASdkAD {
    private final static XASdkAD inst = new XASdkAD();

    public static XASdkAD Inst() {
        return inst;
    }

    private final XASdkADControl control = new XASdkADControl();

    public XASdkADControl getControl() {
        return control;
    }
}
