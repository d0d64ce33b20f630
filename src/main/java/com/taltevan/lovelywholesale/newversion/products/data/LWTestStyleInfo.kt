/*
 * Pairs goods details with a size list and turns them into an LWProductInfo that fills only its
 * details block.
 */
package com.taltevan.lovelywholesale.newversion.products.data

data class LWTestStyleInfo(
    val goods_details: TestStyleGoodsDetails,
    val size_list: List<LWSize>,
) {
    fun convert(): LWProductInfo {
        return LWProductInfo(
            details = LWProductDetails(
                currency = goods_details.currency_code,
                finalPriceOrg = goods_details.shop_price.toDoubleOrNull(),
                goodsId = goods_details.goods_id.toIntOrNull() ?: 0,
                productCategoryName = goods_details.category_name,
                productCategoryId = goods_details.cat_id.toString(),
                goodsName = goods_details.goods_name,
                goodsNumber = goods_details.goods_number,
                goodsSn = goods_details.goods_sn,
                isCollect = goods_details.is_collect,
                picturesImg = goods_details.pictures,
                sizeList = size_list,
            )
        )
    }
}
