/*
 * Immutable holder for one product's identifiers, names, stock counts, image URLs, collect and
 * favourable flags and prices, with gallery images as LWPicture entries.
 */
package com.taltevan.lovelywholesale.newversion.products.data

/**
 * Only category_name is nullable; goods_price is a Double, while the other prices are Strings.
 */
data class TestStyleGoodsDetails(
    val aws_goods_thumb: String,
    val aws_img_url: String,
    val brand_id: Int,
    val cat_id: Int,
    val category_name: String?,
    val currency: String,
    val currency_code: String,
    val favourable_status: Int,
    val goods_id: String,
    val goods_name: String,
    val goods_number: Int,
    val goods_price: Double,
    val goods_sn: String,
    val goods_sn_prefix: String,
    val goods_thumb: String,
    val is_collect: Int,
    val market_price: String,
    val pictures: List<LWPicture>,
    val shop_price: String,
    val sku_number: Int,
    val web_market_price: String,
    val web_shop_price: String
)
