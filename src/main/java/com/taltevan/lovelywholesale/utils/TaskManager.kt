/*
 * Brings the app's launcher task to the front. It walks the app's own tasks in the order
 * ActivityManager returns them and moves the first one whose base intent has the launcher
 * category; if none has it, nothing happens.
 */
package com.taltevan.lovelywholesale.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent

object TaskManager {
    fun navToLauncherTask(appContext: Context) {
        val am: ActivityManager = appContext
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val list = am.appTasks
        for (task in list) {
            val baseIntent = task.taskInfo.baseIntent
            val categories = baseIntent.categories
            if (null != categories && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                task.moveToFront()
                break
            }
        }
    }
}
