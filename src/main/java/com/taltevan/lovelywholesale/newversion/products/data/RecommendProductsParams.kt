/*
 * Builds the parameters of a recommended-products request, either as a typed object whose Gson
 * keys match the map keys or directly as a string map. Both paths read the device id from
 * ConfigManager.getInstance().cachedDeviceUUI and stamp the current time.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName
import com.taltevan.lovelywholesale.newversion.config.ConfigManager

data class RecommendProductsParams(
    @SerializedName("uid") val deviceId: String,
    @SerializedName("cat_id") val catId: String,
    @SerializedName("goods_sn") val goodsSn: String,
    @SerializedName("is_ad") val showAds: String,
    @SerializedName("is_test") val showTestGoods: String,
    @SerializedName("v") val timeStamp: Long
){
    companion object{
        /**
         * Gives the same keys and values as createDefault(...).toMap() without building the
         * object; is_ad and is_test are always "1", and v is the epoch-millisecond time of the
         * call.
         */
        fun createDefaultMap(catId: String, goodsSn: String): Map<String,String> = mapOf(
            "uid" to ConfigManager.getInstance().cachedDeviceUUI,
            "cat_id" to catId,
            "goods_sn" to goodsSn,
            "is_ad" to "1",
            "is_test" to "1",
            "v" to System.currentTimeMillis().toString()
        )

        fun createDefault(catId: String, goodsSn: String) = RecommendProductsParams(
            deviceId = ConfigManager.getInstance().cachedDeviceUUI,
            catId = catId,
            goodsSn = goodsSn,
            showAds = "1",
            showTestGoods ="1",
            timeStamp = System.currentTimeMillis()
        )
    }

    fun toMap(): Map<String,String> = mapOf(
            "uid" to deviceId,
            "cat_id" to catId,
            "goods_sn" to goodsSn,
            "is_ad" to showAds,
            "is_test" to showTestGoods,
            "v" to timeStamp.toString()
        )
}
