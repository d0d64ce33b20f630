/*
 * Holds the returns screen's policy and support text plus returnable and non-returnable product
 * lists, either of which may be null.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

data class ReturnScreenData(
    @SerializedName("ReturnPolicy")
    val ReturnPolicy:String,
    @SerializedName("Support")
    val Support:String,
    @SerializedName("NonReturnable")
    val NonReturnable:List<ReturnProduct>?=null,
    @SerializedName("Returnable")
    val Returnable:List<ReturnProduct>?=null
)
