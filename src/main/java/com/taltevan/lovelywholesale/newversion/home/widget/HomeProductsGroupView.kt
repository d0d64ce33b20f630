/*
 * Abstract base for home widgets that show a titled group of goods. Each subclass implements bind,
 * which takes the goods, the title config, the lifecycle owner and a new-arrival flag.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner

import com.taltevan.lovelywholesale.newversion.home.widget.config.TitleConfig
import com.taltevan.lovelywholesale.ui.home.model.Goods

abstract class HomeProductsGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdSpaceView(context, attrs, defStyleAttr) {

    abstract fun bind(data: List<Goods>, config: TitleConfig, owner: LifecycleOwner, isNewArrival: Boolean)
}
