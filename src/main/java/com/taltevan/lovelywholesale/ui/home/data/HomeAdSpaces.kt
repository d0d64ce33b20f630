/*
 * Groups the home screen's ad slots into two list slots and five single slots, all nullable, so a
 * slot without an ad stays null.
 */
package com.taltevan.lovelywholesale.ui.home.data

import com.taltevan.lovelywholesale.newversion.home.data.AdSpace

data class HomeAdSpaces(
    val Home_screen1_BigBanner: List<AdSpace>?,
    val Home_screen1_8banner: List<AdSpace>?,
    val Home_screen1_3banner1: AdSpace?,
    val Home_screen1_3banner2: AdSpace?,
    val Home_screen1_3banner3: AdSpace?,
    val Home_screen2_afterNew: AdSpace?,
    val Home_screen3_afterFlashSale: AdSpace?
)
