package com.taltevan.lovelywholesale.newversion.config.data.remote

/**
 * // app引导页相关
 */
data class GuideList(
    val goods_details: GuideMessage? = null,
    val cart: GuideMessage? = null,
    val user_center: GuideMessage? = null
)
