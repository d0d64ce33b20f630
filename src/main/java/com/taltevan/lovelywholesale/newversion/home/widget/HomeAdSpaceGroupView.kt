/*
 * Abstract ad widget for a titled group of ads. Here bind only stores the list so that getData can
 * return it. getData stays null until bind runs here, so an override that skips super leaves it
 * null.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner

import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.widget.config.TitleConfig

abstract class HomeAdSpaceGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdSpaceView(context, attrs, defStyleAttr) {

    private var mData: List<ColorfulAd>? = null
    open fun bind(ads: List<ColorfulAd>, config: TitleConfig, owner: LifecycleOwner) {
        mData = ads
    }

    fun getData(): List<ColorfulAd>? {
        return mData
    }
}
