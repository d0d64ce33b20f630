package com.taltevan.lovelywholesale.newversion.payment.data

import android.os.Bundle
import com.taltevan.lovelywholesale.dropin.MyAdyenOrderInfo
import com.taltevan.lovelywholesale.newversion.payment.LWPaymentMethod

/**
 * Parameters of a "purchase" analytics event.
 */
data class PurchaseAnalyticsParams(
    // 实际支付方式
    val method: LWPaymentMethod,
    // 支付订单SN
    val orderSn: String,
    // 支付价格
    val totalFee: String?,
    // Bundle格式的商品详情参数
    val items: ArrayList<Bundle>?,
    // 运费
    val shippingFee: String?,
    // 优惠券code
    val couponCode: String?,
    // 订单信息
    val orderInfo: MyAdyenOrderInfo
)
