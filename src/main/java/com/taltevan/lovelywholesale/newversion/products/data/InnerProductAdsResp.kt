/*
 * Wraps the AdsGoodsList array; list stays null if the key is missing.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

data class InnerProductAdsResp(
    @SerializedName("AdsGoodsList")
    val list: List<InnerProductAd>?
)
