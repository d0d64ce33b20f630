package com.taltevan.lovelywholesale.newversion.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** A NestedScrollView that passes nested scrolling on to its parent and children. */
class NestedScrollView3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)
