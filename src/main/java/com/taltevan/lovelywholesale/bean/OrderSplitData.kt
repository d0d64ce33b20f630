/*
 * Data holder for one split part of an order.
 */
package com.taltevan.lovelywholesale.bean

data class OrderSplitData(
        val goods_split: List<GoodsSplit>,
        val invoice_no: String?,
        val logistics_data: List<LogisticsData>?,
        val order_sn: String,
        val shipping_status_text: String,
        val split_goods_num: Int
) {
    /**
     * Declared in the class body, so equals, hashCode, copy and toString ignore it.
     */
    var isShowAll: Boolean = false
}
