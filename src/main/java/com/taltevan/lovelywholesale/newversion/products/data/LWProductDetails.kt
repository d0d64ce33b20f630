/*
 * Holds one product's detail record as parsed from JSON. Each @SerializedName names the JSON key
 * Gson reads into that property, so a Kotlin property can be renamed freely, but editing an
 * annotation string changes which key is read. Nested arrays and objects (descriptions, pictures,
 * colors, sizes, corners, size comment) become their own types.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName
import com.taltevan.lovelywholesale.bean.Corner

/**
 * Only goodsId and goodsNumber are non-null with no default; every other property is nullable and
 * defaults to null, so readers must handle missing keys. Because of those two, there is no
 * no-argument constructor, so default Gson builds the object without calling the constructor, and
 * a missing goods_id or goods_number reads as 0 rather than failing. isSeckill is Any?, so Gson
 * stores whatever JSON type arrives, such as a Double for 1 or a String for "1", and readers must
 * check its type.
 */
data class LWProductDetails(
    @SerializedName("delivery_time")
    val deliveryTime: String? = null,
    @SerializedName("is_show_assembly")
    val isShowAssembly: Boolean? = null,
    @SerializedName("is_on_sale")
    val isOnSale: Int? = null,
    @SerializedName("comment_num")
    val commentNum: Int? = null,
    @SerializedName("comment_rank")
    val commentRank: Float? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("discount_off")
    val discountOff: Int? = null,
    @SerializedName("favourable_status")
    val favourableStatus: Int? = null,
    @SerializedName("final_price_org")
    val finalPriceOrg: Double? = null,
    @SerializedName("goods_id")
    val goodsId: Int,
    @SerializedName("category_name")
    val productCategoryName: String? = null,
    @SerializedName("cat_id")
    val productCategoryId: String? = null,
    @SerializedName("goods_name")
    val goodsName: String? = null,
    @SerializedName("goods_number")
    val goodsNumber: Int,
    @SerializedName("product_description")
    val productDescription: List<LWProductDescription>? = null,
    @SerializedName("goods_sn")
    val goodsSn: String? = null,
    @SerializedName("is_beihuo")
    val isBeihuo: Int? = null,
    @SerializedName("is_clear")
    val isClear: Int? = null,
    @SerializedName("is_collect")
    val isCollect: Int? = null,
    @SerializedName("is_delayed")
    val isDelayed: Int? = null,
    @SerializedName("is_presale")
    val isPreSale: Int? = null,
    @SerializedName("is_promote")
    val isPromote: Int? = null,
    @SerializedName("is_seckill")
    val isSeckill: Any? = null,
    @SerializedName("is_shipping")
    val isShipping: Int? = null,
    @SerializedName("market_price_formated")
    val marketPriceFormatted: String? = null,
    @SerializedName("min_amount")
    val minAmount: String? = null,
    @SerializedName("pictures_img")
    val picturesImg: List<LWPicture>? = null,
    @SerializedName("promote_end_date")
    val promoteEndDate: Long? = null,
    @SerializedName("same_attr_goods")
    val sameAttrGoods: List<LWColor>? = null,
    @SerializedName("size_list")
    val sizeList: List<LWSize>? = null,
    @SerializedName("size_chart_url")
    val sizeChartUrl: String? = null,
    @SerializedName("skg_end_time")
    val skgEndTime: Long? = null,
    @SerializedName("skg_stock")
    val skgStock: Int? = null,
    @SerializedName("corner")
    val corner: List<Corner>? = null,
    @SerializedName("size_comment")
    val sizeComment: SizeComment? = null
)
