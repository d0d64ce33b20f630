/*
 * Immutable value that wraps a single top category id.
 */
package com.taltevan.lovelywholesale.newversion.home.data

data class GoodsRecommendationParams(
    val topCategoryId: Int,
)
