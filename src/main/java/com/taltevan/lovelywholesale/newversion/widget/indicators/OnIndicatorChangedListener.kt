/*
 * Single-method callback receiving a position, usable as a Kotlin lambda.
 */
package com.taltevan.lovelywholesale.newversion.widget.indicators

fun interface OnIndicatorChangedListener {
    fun onPageChanged(position: Int)
}
