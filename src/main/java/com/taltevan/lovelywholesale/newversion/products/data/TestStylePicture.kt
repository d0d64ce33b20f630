/*
 * Immutable holder for one picture's three image URL strings, none nullable.
 */
package com.taltevan.lovelywholesale.newversion.products.data

data class TestStylePicture(
    val aws_img_url: String,
    val img_url: String,
    val thumb_url: String
)
