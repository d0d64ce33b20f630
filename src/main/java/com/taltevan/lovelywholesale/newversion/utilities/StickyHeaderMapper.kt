/*
 * Maps an adapter position to the header text shown for it.
 */
package com.taltevan.lovelywholesale.newversion.utilities

interface StickyHeaderMapper {
    fun getHeaderForCurrentPosition(position: Int): String
}
