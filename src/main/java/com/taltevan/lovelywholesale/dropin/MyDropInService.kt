/*
 * Drop-in service that forwards payments and details calls to a helper labelled for failure
 * logging, passing the order number stored before launch.
 */
package com.taltevan.lovelywholesale.dropin

import com.adyen.checkout.dropin.service.CallResult
import com.adyen.checkout.dropin.service.DropInService

import org.json.JSONObject

class MyDropInService : DropInService() {
    private val helper = MyDropInServiceHelper("Adyen信用卡")

    override fun makeDetailsCall(actionComponentData: JSONObject): CallResult {
        return helper.makeDetailsCall(orderSN, actionComponentData)
    }

    override fun makePaymentsCall(paymentComponentData: JSONObject): CallResult {
        return helper.makePaymentsCall(orderSN, paymentComponentData)
    }

    companion object {
        /**
         * This stays null if startDropIn never ran, and then the helper sends a null order_sn and
         * logs no failure.
         */
        var orderSN: String? = null
    }
}
