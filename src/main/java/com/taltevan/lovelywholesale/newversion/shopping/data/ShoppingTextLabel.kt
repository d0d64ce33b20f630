/*
 * Pairs a label's text with an optional drawable resource for its background.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import androidx.annotation.DrawableRes

data class ShoppingTextLabel(
        val name:String,
        @DrawableRes
        val backgroundRes: Int? = null
)
