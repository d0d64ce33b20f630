/*
 * Vertical LinearLayout base for home ad widgets, holding an optional analytics source and a
 * content view that is inflated only once. Subclasses set the content view up in their init
 * blocks.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner

import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource

import kotlinx.coroutines.Job

open class AdSpaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var mContentView: View
    private var isInitialized = false
    var analytics: AppAnalyticsDataSource? = null

    /**
     * JvmName keeps these functions from clashing on the JVM with the accessors generated for the
     * analytics property.
     */
    @JvmName("applyAnalytics")
    fun setAnalytics(analytics: AppAnalyticsDataSource?) {
        this.analytics = analytics
    }

    @JvmName("currentAnalytics")
    fun getAnalytics(): AppAnalyticsDataSource? = analytics

    init {
        orientation = VERTICAL
    }

    private var explodeJob: Job? = null
    fun explode(seconds: Long, owner: LifecycleOwner) {
    }

    fun setContentView(layoutRes: Int): View {
        // Only the first call inflates; later calls return the stored view and ignore layoutRes.
        if (isInitialized) {
            return mContentView
        }
        // With attachToRoot true, inflate returns the root, so mContentView is this view itself,
        // with the layout added as its children.
        mContentView = LayoutInflater.from(context).inflate(layoutRes, this, true)
        isInitialized = true
        return mContentView
    }

    fun getContentView(): View {
        // Throws UninitializedPropertyAccessException if setContentView has not run yet.
        return mContentView
    }
}
