/*
 * Lazily opens the private "wholesale.xml" preferences once and caches the handle; the volatile
 * field plus the locked second null check mean concurrent first callers share one instance, built
 * from the application context.
 */
package com.taltevan.lovelywholesale.utils

import android.content.Context
import android.content.SharedPreferences

object SPrefUtil {

    private const val FILE_NAME = "wholesale.xml"

    @Volatile
    private var mSharedPreferences: SharedPreferences? = null

    fun getSharedPref(context: Context): SharedPreferences {
        return mSharedPreferences
            ?: synchronized(SPrefUtil::class.java) {
                mSharedPreferences
                    ?: context.applicationContext.getSharedPreferences(
                        FILE_NAME, Context.MODE_PRIVATE
                    ).also { mSharedPreferences = it }
            }
    }
}
