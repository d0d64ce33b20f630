/*
 * Describes one return or refund order read from JSON: its ids, display status, colors, bottom
 * text and item list, each mapped from its annotated key.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

/**
 * The id is an Int but orderId is a String, so the two cannot be compared or swapped directly.
 */
data class ReturnRefundOrder(
    @SerializedName("Id")
    val id:Int,
    @SerializedName("ReturnOrderNo")
    val returnOrderNo:String,
    @SerializedName("OrderNo")
    val orderNo:String,
    @SerializedName("OrderId")
    val orderId:String,
    @SerializedName("Status")
    val status:String,
    @SerializedName("StatusColor")
    val statusColor:String,
    @SerializedName("Color")
    val color:String,
    @SerializedName("HasRedPoint")
    val hasRedPoint:Boolean,
    @SerializedName("BottomText")
    val bottomText:String,
    @SerializedName("Items")
    val items:List<Item>
)
