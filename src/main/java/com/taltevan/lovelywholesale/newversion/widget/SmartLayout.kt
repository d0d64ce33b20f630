/*
 * A SmartRefreshLayout that catches any Exception thrown while drawing a child. It records the
 * exception to Firebase Crashlytics and skips that child instead of crashing.
 */
package com.taltevan.lovelywholesale.newversion.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SmartLayout(context: Context?, attrs: AttributeSet?) : SmartRefreshLayout(context, attrs) {

    override fun drawChild(canvas: Canvas?, child: View?, drawingTime: Long): Boolean {
        return try {
            super.drawChild(canvas, child, drawingTime)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // A false return tells the caller no invalidate was issued for this child.
            false
        }
    }
}
