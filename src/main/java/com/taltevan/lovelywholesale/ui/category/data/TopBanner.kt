/*
 * Three optional top banners for a category, any of which may be null.
 */
package com.taltevan.lovelywholesale.ui.category.data

data class TopBanner(
    val CatGuide_top_3banner1: TopBannerDetail?,
    val CatGuide_top_3banner2: TopBannerDetail?,
    val CatGuide_top_3banner3: TopBannerDetail?
)
