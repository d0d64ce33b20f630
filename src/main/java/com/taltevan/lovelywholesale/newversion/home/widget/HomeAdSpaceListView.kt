/*
 * Abstract ad widget backed by a list of ads. bind records the list and getData returns it.
 * getData is null before the first bind, or when an overriding bind never calls super.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner

import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd

abstract class HomeAdSpaceListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdSpaceView(context, attrs, defStyleAttr) {

    private var mData: List<ColorfulAd>? = null
    open fun bind(ads: List<ColorfulAd>, owner: LifecycleOwner) {
        mData = ads
    }

    fun getData(): List<ColorfulAd>? {
        return mData
    }
}
