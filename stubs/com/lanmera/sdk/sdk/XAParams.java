// Stand-in for the host XASdk, which loads this plug-in.
package com.lanmera.sdk.sdk;

import java.util.Properties;

public class XAParams {
    private final Properties properties;

    public XAParams(Properties properties) {
        this.properties = properties;
    }

    public boolean contains(String key) {
        return properties.containsKey(key);
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }
}
