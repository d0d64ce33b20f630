/*
 * An ImageBannerView variant that replaces its content with a second banner layout in its
 * constructor, after the superclass constructor has run.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import com.taltevan.lovelywholesale.R

class ImageSmallBannerView : ImageBannerView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        setContentView(R.layout.component_recycler_banner_style2_adspace)
    }
}
