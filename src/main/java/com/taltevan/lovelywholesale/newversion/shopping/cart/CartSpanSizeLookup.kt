/*
 * Gives every grid position a span size of 3, whatever the position.
 */
package com.taltevan.lovelywholesale.newversion.shopping.cart

import androidx.recyclerview.widget.GridLayoutManager

class CartSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int = 3
}
