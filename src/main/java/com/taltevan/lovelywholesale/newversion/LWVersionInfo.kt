package com.taltevan.lovelywholesale.newversion

/**
 * 应用平台与版本信息
 */
data class LWVersionInfo(
    val platform: String = "Android",
    val version: String = APP_VERSION_NAME,
    val isDebug: Boolean = APP_IS_TEST
)
