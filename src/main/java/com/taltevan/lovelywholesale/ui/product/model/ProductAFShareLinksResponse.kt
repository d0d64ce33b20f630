/*
 * Share-link reply; isSuccessfully holds only when code is exactly the string "200", and link maps
 * string keys to InviteLink entries.
 */
package com.taltevan.lovelywholesale.ui.product.model

class ProductAFShareLinksResponse(
    // 标识
    val flag: String,
    val code: String,
    val link: Map<String, InviteLink>? = null,
    val message: String? = null
) {
    val isSuccessfully: Boolean
        get() = code == "200"
}
