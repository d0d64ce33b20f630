/*
 * Holds one product returned by the favorites request, plus local flags for edit mode and
 * selection; equality and hashing use goods_id only, so copies differing in other fields match.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

// 收藏商品请求返回的商品数据
data class LWWishProduct(
    val cat_id: Int,
    val goods_sn: String?,
    val currency: String,
    val final_price_org: String?,
    val goods_id: Int,
    val aws_goods_img: String?,
    val goods_name: String,
    val goods_name_style: String?,
    val goods_number: Int,
    val is_show_market: Int?,
    val market_price_formated: String?,
    val shop_price: String,
    val category_name: String? = null,
    val is_on_sale: Int?,
    val is_test: Int? = null
) {

    // 本地状态：是否为编辑态
    var isEditMode: Boolean = false
    // 本地状态：在编辑态下 是否被选中
    var isChecked: Boolean = false
    /**
     * Only the value 1 counts; null or any other value gives false.
     */
    val isTestStyleGoods: Boolean
        get() = is_test == 1

    fun theGoodImage(): String? = aws_goods_img

    /**
     * Null or another type gives a null product, so this returns false.
     */
    override fun equals(other: Any?): Boolean {
        val product = other as? LWWishProduct
        return product?.goods_id == goods_id
    }

    override fun hashCode(): Int {
        return goods_id
    }
}
