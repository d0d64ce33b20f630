/*
 * Holds a thumbs-up count that Gson reads from the ThumbUpNumber key.
 */
package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class LiveThumbsUpNum(
    @SerializedName("ThumbUpNumber") val thumbUpNumber: Int
)
