package com.taltevan.lovelywholesale.newversion.data

/**
 * Request body holding only the page number to load, e.g. {"page":1}.
 */
data class PageParams(
    val page: Int
)
