/*
 * Request value that pairs a top category id with a type code; both are non-null Ints.
 */
package com.taltevan.lovelywholesale.newversion.home.data

data class AdSpacesParams(
    val topCategoryId: Int,
    val type: Int
)
