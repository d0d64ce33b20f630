package com.taltevan.lovelywholesale.newversion.home.widget.config

import androidx.annotation.DrawableRes

/**
 * Per-product look on a card: medalIcon (a rank medal, e.g. for the top ten) replaces the
 * discount badge when set.
 */
data class ProductThemeConfig(
    @DrawableRes val medalIcon: Int? = null
)
