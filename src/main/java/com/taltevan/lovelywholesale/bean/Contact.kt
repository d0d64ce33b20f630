/*
 * Holds one contact entry; img, url and is_show may be null, while title is always required.
 */
package com.taltevan.lovelywholesale.bean

data class Contact(
    val img: String?,
    val title: String,
    val url: String?,
    val is_show: String?
)
