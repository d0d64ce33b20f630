/*
 * Holds the same seven home-screen slots, each with its own model type: two nullable lists and
 * five nullable single banners, so absent slots stay null.
 */
package com.taltevan.lovelywholesale.ui.home.model

data class Data(
    val Home_screen1_3banner1: HomeScreen13banner1?,
    val Home_screen1_3banner2: HomeScreen13banner2?,
    val Home_screen1_3banner3: HomeScreen13banner3?,
    val Home_screen1_8banner: List<HomeScreen18banner>?,
    val Home_screen1_BigBanner: List<HomeScreen1BigBanner>?,
    val Home_screen2_afterNew: HomeScreen2AfterNew?,
    val Home_screen3_afterFlashSale: HomeScreen3AfterFlashSale?
)
