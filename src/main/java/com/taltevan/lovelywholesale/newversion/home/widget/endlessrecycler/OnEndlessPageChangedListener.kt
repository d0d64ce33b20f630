/*
 * Callback receiving the settled page's index within the real items.
 */
package com.taltevan.lovelywholesale.newversion.home.widget.endlessrecycler

interface OnEndlessPageChangedListener {
    fun onPageChanged(position: Int)
}
