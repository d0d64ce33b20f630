/*
 * Wraps the nullable Int read from JSON key is_paypal_show.
 */
package com.taltevan.lovelywholesale.newversion.payment.data

import com.google.gson.annotations.SerializedName

data class PPFastConfig(
    /**
     * 是否显示快速支付的配置
     */
    @SerializedName("is_paypal_show")
    val isPaypalFastEnable: Int?,
)
