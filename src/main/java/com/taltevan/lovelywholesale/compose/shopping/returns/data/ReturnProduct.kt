/*
 * Describes one product line for a return: its identity and display fields, quantity, and whether
 * it can be returned.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

/**
 * Price arrives as a string, Qty as an integer; only NonReturnableReason is declared nullable.
 */
data class ReturnProduct(
    @SerializedName("Sku")
    val Sku: String,
    @SerializedName("Image")
    val Image: String,
    @SerializedName("Name")
    val Name: String,
    @SerializedName("Color")
    val Color: String,
    @SerializedName("Size")
    val Size: String,
    @SerializedName("Price")
    val Price: String,
    @SerializedName("Qty")
    val Qty: Int,
    @SerializedName("CanReturn")
    val CanReturn: Boolean,
    @SerializedName("NonReturnableReason")
    val NonReturnableReason: String? = null
)
