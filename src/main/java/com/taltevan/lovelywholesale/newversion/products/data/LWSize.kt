/*
 * Holds one product size option read from JSON. Gson's SerializedName binds each constructor
 * property to a snake_case key, and every property is nullable.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

data class LWSize(
    @SerializedName("is_check") var isCheck: Int? = null,
    @SerializedName("size_en") val sizeEn: String? = null,
    @SerializedName("size_id") val sizeId: Int? = null,
    @SerializedName("sku_number") val skuNumber: Int? = null,
    @SerializedName("size_note_html") val sizeNoteHtml: String? = null,
    @SerializedName("is_add_cart") val isAddCart: Int? = null,
    @SerializedName("goods_id") val goodsId: Int?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("goods_sn") val goodsSn: String?,
    @SerializedName("goods_name") val goodsName: String?,
    @SerializedName("category_name") val categoryName: String?,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    var isCheckable: Boolean? = true
}
