package com.taltevan.lovelywholesale

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Follows the resumed activity so that code without a screen of its own (reply envelopes that
 * show an error) can find one. Registered by App.
 */
object TopActivityWatcher : Application.ActivityLifecycleCallbacks {

    // Weak, so a finished activity is not kept alive by the watcher.
    private var topActivityRef: WeakReference<Activity>? = null

    /**
     * Null once the activity is finishing or destroyed, so callers never get a screen that is on
     * its way out.
     */
    val topActivity: Activity?
        get() = topActivityRef?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Also set on creation, so a screen can be found before its first resume.
        topActivityRef = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Each resume replaces the reference, so the last activity to resume wins.
        topActivityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the tracked activity dies; a newer activity that already replaced it is
        // left alone.
        if (topActivityRef?.get() === activity) topActivityRef = null
    }
}
