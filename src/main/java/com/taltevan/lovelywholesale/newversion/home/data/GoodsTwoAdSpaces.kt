/*
 * Holds two optional ColorfulAd slots, each null when omitted.
 */
package com.taltevan.lovelywholesale.newversion.home.data

data class GoodsTwoAdSpaces(
    val ad1: ColorfulAd? = null,
    val ad2: ColorfulAd? = null
)
