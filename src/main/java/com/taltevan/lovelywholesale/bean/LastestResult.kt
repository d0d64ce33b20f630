package com.taltevan.lovelywholesale.bean

/**
 * 物流的Json
 */
data class LastestResult(val data: String,
                val time: String)
