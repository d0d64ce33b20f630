/*
 * Gson maps the "goods_bad" and "shipping_bad" arrays to two nullable label lists.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import com.google.gson.annotations.SerializedName

data class NegativeLabelResponse(
    @SerializedName("goods_bad") val productLabels: List<ReviewLabel>?,
    @SerializedName("shipping_bad") val shippingLabels: List<ReviewLabel>?,
)
