/*
 * Holds an id with an optional name and image url.
 */
package com.taltevan.lovelywholesale.adapter.data

data class SimpleCorner(
        val id: Long,
        val name: String?,
        val imageUrl: String?
)
