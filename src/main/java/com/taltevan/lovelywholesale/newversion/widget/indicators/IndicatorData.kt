/*
 * Describes one indicator entry by its normal and highlighted drawables plus a mutable highlight
 * flag. The companion offers two preset styles, both unhighlighted.
 */
package com.taltevan.lovelywholesale.newversion.widget.indicators

import androidx.annotation.DrawableRes
import com.taltevan.lovelywholesale.R

data class IndicatorData(
    @DrawableRes val normalBackgroundRes: Int,
    @DrawableRes val highlightBackgroundRes: Int,
    var isHighlighted: Boolean = false
) {
    /**
     * style1 and style2 are single shared instances, so assigning isHighlighted on one changes it
     * everywhere it is used.
     */
    companion object {
        val style1 = IndicatorData(
            R.drawable.shape_indicator_gray,
            R.drawable.shape_indicator_primary,
            false
        )
        val style2 = IndicatorData(
            R.drawable.shape_indicator_black_40,
            R.drawable.shape_indicator_red1,
            false
        )
    }
}
