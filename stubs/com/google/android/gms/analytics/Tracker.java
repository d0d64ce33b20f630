// Stand-in for com.google.android.gms:play-services-analytics (its impl is not served): keeps the
// values set on it; hits handed to send() go nowhere.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> mValues = new HashMap<>();

    Tracker() {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void set(String key, String value) {
        mValues.put(key, value);
    }

    public String get(String key) {
        return mValues.get(key);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void send(Map<String, String> params) {
    }
}
