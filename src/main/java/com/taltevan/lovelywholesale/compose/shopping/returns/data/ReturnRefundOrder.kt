package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses constructors, so non-null fields like Items or Status may still hold null when the
 * key is absent.
 */
data class ReturnRefundOrder(
    @SerializedName("Id")
    val Id:Int,
    @SerializedName("ReturnOrderNo")
    val ReturnOrderNo:String,
    @SerializedName("OrderNo")
    val OrderNo:String,
    @SerializedName("OrderId")
    val OrderId:String,
    @SerializedName("Status")
    val Status:String,
    @SerializedName("StatusColor")
    val StatusColor:String,
    @SerializedName("Color")
    val Color:String,
    @SerializedName("HasRedPoint")
    val HasRedPoint:Boolean,
    @SerializedName("BottomText")
    val BottomText:String,
    @SerializedName("Items")
    val Items:List<Item>
)
