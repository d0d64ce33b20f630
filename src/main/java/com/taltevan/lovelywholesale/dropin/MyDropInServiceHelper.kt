/*
 * Turns Drop-in's payment and details JSON into requests to the app's backend and maps each reply
 * to a CallResult. Both public methods copy the needed fields into a fastjson object and hand it
 * to handleResult. handleResult runs the request synchronously and reads the reply. A data.action
 * gives ACTION, and a data.resultCode of Authorised gives FINISHED. Any other outcome gives
 * ERROR_WITH_MESSAGE after logging a failed payment result. Exceptions while building parameters
 * are swallowed, so whatever fields were added before the failure are still sent.
 */
package com.taltevan.lovelywholesale.dropin

import com.adyen.checkout.dropin.service.CallResult
import com.alibaba.fastjson.JSON
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.net.NetUtils

import org.json.JSONObject

class MyDropInServiceHelper(private val paymentMethodName: String) {
    fun makeDetailsCall(orderSN: String?, actionComponentData: JSONObject): CallResult {
        val params = com.alibaba.fastjson.JSONObject()
        try {
            params.put("order_sn", orderSN)
            // get throws if paymentData, MD or PaRes is absent; the keys added before that point
            // are kept and the request still goes out.
            params.put("paymentData", actionComponentData.get("paymentData"))
            if (actionComponentData.has("details")) {
                actionComponentData.getJSONObject("details").let { details ->
                    params.put("MD", details.get("MD"))
                    params.put("PaRes", details.get("PaRes"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return handleResult(orderSN, "ec.app.returnAction", params)
    }

    fun makePaymentsCall(orderSN: String?, paymentComponentData: JSONObject): CallResult {
        val params = com.alibaba.fastjson.JSONObject()
        try {
            params.put("order_sn", orderSN)
            params.put("channel", "Android")

            // The nested object is reparsed from its string form into fastjson so that it is sent
            // as an object and not as a quoted string.
            val jsonStr = paymentComponentData.getJSONObject("paymentMethod")
            val fastJson = JSON.parseObject(jsonStr.toString())
            params.put("paymentMethod", fastJson)

            params.put("storePaymentMethod", paymentComponentData.get("storePaymentMethod"))
        } catch (e: Exception) {
        }
        return handleResult(orderSN, "ec.app.MakePayment", params)
    }

    @Suppress("KotlinConstantConditions")
    private fun handleResult(orderSN: String?, method: String, params: com.alibaba.fastjson.JSONObject): CallResult {
        // This default is returned when the call fails, has no body, or cannot be parsed. A
        // top-level message replaces it, and a data.error_msg replaces that in turn.
        var errMsg = "Something went wrong, please try again later"
        var code: String? = null
        try {
            // execute runs the request on the calling thread and blocks until the response
            // arrives.
            NetUtils.getDataSync(method, params).execute().let { response ->
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        val json = JSONObject(body.string())
                        if (json.has("message")) {
                            errMsg = json.get("message").toString()
                        }

                        if (json.has("code")) {
                            val responseCode = json.getString("code")
                            code = responseCode
                            if (responseCode == "200" && json.has("data")) {
                                json.getJSONObject("data").let {
                                    if (it.has("action")) {
                                        val action = it.get("action")
                                        // An action wins over any resultCode in the same data, and
                                        // Drop-in receives it as a JSON string.
                                        return CallResult(CallResult.ResultType.ACTION, action.toString())
                                    }
                                    var resultCode: String? = null
                                    if (it.has("resultCode")) {
                                        resultCode = it.get("resultCode").toString()
                                    }
                                    if (resultCode == "Authorised") {
                                        val additionalDataJson: JSONObject = if (it.has("additionalData")) {
                                            it.getJSONObject("additionalData")
                                        } else {
                                            JSONObject()
                                        }
                                        // If order_id is missing it becomes 0; for example, an
                                        // additionalData of {} with order_id 123 is returned as
                                        // {"order_id":123}.
                                        val orderId = it.optLong("order_id", 0)
                                        additionalDataJson.put("order_id", orderId)
                                        val additionalData = additionalDataJson.toString()
                                        return CallResult(CallResult.ResultType.FINISHED, additionalData, true)
                                    } else if (it.has("error_msg")) {
                                        errMsg = it.get("error_msg").toString()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        orderSN?.let {
            AppAnalytics.logPaymentResult("failed", paymentMethodName, it)
        }
        // The boolean is true only when the backend sent code "10001"; any other code, or none at
        // all, gives false.
        return CallResult(CallResult.ResultType.ERROR_WITH_MESSAGE, errMsg, code == "10001")
    }
}
