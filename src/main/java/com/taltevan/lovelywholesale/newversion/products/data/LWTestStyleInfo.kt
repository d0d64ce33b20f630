package com.taltevan.lovelywholesale.newversion.products.data

data class LWTestStyleInfo(
    val goods_details: TestStyleGoodsDetails,
    val size_list: List<LWSize>,
) {
    /**
     * Only the listed fields are carried into LWProductDetails. An unparsable shop_price becomes
     * null, and an unparsable goods_id becomes 0.
     */
    fun convert(): LWProductInfo {
        return LWProductInfo(
            goods_details = LWProductDetails(
                currency_code = goods_details.currency_code,
                shop_price = goods_details.shop_price.toDoubleOrNull(),
                goods_id = goods_details.goods_id.toIntOrNull() ?: 0,
                category_name = goods_details.category_name,
                cat_id = goods_details.cat_id.toString(),
                goods_name = goods_details.goods_name,
                goods_number = goods_details.goods_number,
                goods_sn = goods_details.goods_sn,
                is_collect = goods_details.is_collect,
                appearance_image = goods_details.pictures,
                size_list = size_list,
            )
        )
    }
}
