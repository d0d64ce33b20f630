package com.taltevan.lovelywholesale.compose.live

/**
 * - @Describe 直播间 屏幕状态
 */
enum class LiveScreenModeState {
    // 折叠
    Collapsed,

    // 展开
    Expanded
}
