/*
 * Pairs text-appearance styles for checked and unchecked titles.
 */
package com.taltevan.lovelywholesale.newversion.home.widget.config

import androidx.annotation.StyleRes
import com.taltevan.lovelywholesale.R

data class TitleThemeConfig(
    @StyleRes val checkedStyle: Int,
    @StyleRes val uncheckedStyle: Int
) {
    companion object {
        /**
         * Shared preset: ad-title appearance when checked, item-subtitle appearance when
         * unchecked.
         */
        val defaultConfig = TitleThemeConfig(
            R.style.AppTextAppearance_AdTitle,
            R.style.AppTextAppearance_ItemSubTitle
        )
    }
}
