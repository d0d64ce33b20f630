/*
 * Groups four required invite links, one per share target.
 */
package com.taltevan.lovelywholesale.ui.product.model

data class ProductAFShareLinks(
    val facebook: InviteLink,
    val ins: InviteLink,
    val message: InviteLink,
    val twitter: InviteLink
)
