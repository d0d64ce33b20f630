/*
 * Adds nothing to ImageBigBannerView: a separate class name whose constructors pass straight
 * through.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet

class ImageBigBannerView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageBigBannerView(context, attrs, defStyleAttr)
