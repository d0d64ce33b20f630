/*
 * Abstract ad widget for a single ad. bind stores the ad and getData returns it. getData is null
 * until bind has run through this class.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner

import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd

abstract class HomeAdSpaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdSpaceView(context, attrs, defStyleAttr) {

    private var mData: ColorfulAd? = null
    open fun bind(ad: ColorfulAd, owner: LifecycleOwner) {
        mData = ad
    }

    fun getData(): ColorfulAd? {
        return mData
    }
}
