// Stand-in for com.google.android.gms:play-services-analytics (its impl is not served): hands out
// trackers; nothing is sent anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics sInstance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    /**
     * configResId is ignored here; the real tracker reads its settings from that resource.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
