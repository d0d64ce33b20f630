package com.taltevan.lovelywholesale.compose.live.data

data class LiveThumbsUpNum(
    val ThumbUpNumber: Int
)
