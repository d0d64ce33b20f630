/*
 * Holds a hongbao count, an optional currency and the hongbao_data entries.
 */
package com.taltevan.lovelywholesale.bean

data class CouponBean(
        val hongbao_count: Int,
        val currency: String?,
        val hongbao_data: List<HongbaoData>
)
