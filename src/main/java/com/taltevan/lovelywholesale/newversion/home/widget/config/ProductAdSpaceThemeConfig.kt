package com.taltevan.lovelywholesale.newversion.home.widget.config

import androidx.annotation.StyleRes
import com.taltevan.lovelywholesale.R

/**
 * Look of a horizontal strip of product cards.
 *
 * @param layoutDimensionRatio ratio of the whole strip (ConstraintLayout dimension ratio)
 * @param titleStyle text appearance of the card's top label
 * @param subTitleStyle text appearance of the card's bottom (original price) label
 * @param fontSize category label size in sp; 0 keeps the layout's size
 * @param imageDimensionRatio ratio of the card's image
 * @param discountAppearance text appearance of the discount badge; 0 keeps the layout's style
 */
data class ProductAdSpaceThemeConfig(
    val layoutDimensionRatio: String,
    @StyleRes val titleStyle: Int,
    @StyleRes val subTitleStyle: Int,
    val fontSize: Float = 0f,
    val imageDimensionRatio: String = "1:1",
    @StyleRes val discountAppearance: Int = 0,
) {
    companion object {
        /**
         * Java callers get defaultConfig() instead of getDefaultConfig(), a name the function
         * below already uses. flashSalesConfig keeps this config's text styles, fontSize 0 and
         * discountAppearance 0.
         */
        @get:JvmName("defaultConfig")
        val defaultConfig = ProductAdSpaceThemeConfig(
            layoutDimensionRatio = "375:210",
            titleStyle = R.style.AppTextAppearance_AdTitle,
            subTitleStyle = R.style.AppTextAppearance_ItemSubTitle,
        )

        // 限时抢购: taller cards, the image in 3:4
        @get:JvmName("flashSalesConfig")
        val flashSalesConfig = defaultConfig.copy(
            layoutDimensionRatio = "375:250",
            imageDimensionRatio = "3:4",
        )

        /**
         * Java sees both defaultConfig() and getDefaultConfig(), and both return the same
         * instance.
         */
        fun getDefaultConfig(): ProductAdSpaceThemeConfig = defaultConfig

        fun getFlashSalesConfig(): ProductAdSpaceThemeConfig = flashSalesConfig
    }
}
