/*
 * Holds the colours, the suffix switch and the sizes for countdown items. DisplayTimeAdapter reads
 * textSize and minItemPixels when it creates views, and DisplayViewHolder reads the colours and
 * disableShowText. The factories differ only in background and text colour.
 */
package com.taltevan.lovelywholesale.newversion.widget.countdown

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.taltevan.lovelywholesale.R

data class DisplayTimeThemeConfig(
    val backgroundColor: Int, // 背景色
    val textColor: Int, // 字体色
    val suffixColor: Int = Color.parseColor("#323232"), // 结尾字符色
    val disableShowText: Boolean = true, // 关闭显示 H M S
    val textSize: Float? = null, // 字体大小
    val minItemPixels: Int? = null, // item的大小，单个最小宽高
) {
    companion object {
        /**
         * A transparent colour resolves to 0, which DisplayViewHolder skips, so the layout's own
         * background stays.
         */
        fun orangeTheme(context: Context) = DisplayTimeThemeConfig(
            backgroundColor = ContextCompat.getColor(context, android.R.color.transparent),
            textColor = ContextCompat.getColor(context, R.color.orange),
        )

        fun blackTheme(context: Context) = DisplayTimeThemeConfig(
            backgroundColor = ContextCompat.getColor(context, android.R.color.transparent),
            textColor = ContextCompat.getColor(context, R.color.black),
        )

        fun blackTheme2(context: Context) = DisplayTimeThemeConfig(
            backgroundColor = ContextCompat.getColor(context, android.R.color.black),
            textColor = ContextCompat.getColor(context, R.color.white),
        )
    }
}
