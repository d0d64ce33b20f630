/*
 * Lets an implementer report whether it supports an immersive status bar, and that bar's height.
 */
package com.taltevan.lovelywholesale.newversion.widget

interface ImmersiveSupport {

    /**
     * 是否支持沉浸式状态栏
     */
    val isSupportImmersiveStatus: Boolean

    /**
     * 获取状态栏高度
     */
    val immersiveStatusBarHeight: Int
}
