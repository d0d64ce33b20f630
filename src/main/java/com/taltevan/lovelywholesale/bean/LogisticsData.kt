package com.taltevan.lovelywholesale.bean

/**
 * 物流记录
 */
data class LogisticsData(val destination_country: String,
                val lastest_result: LastestResult,
                val logistics_number: String,
                val logistics_trade: List<LogisticsTrade>,
                val origin_country: String,
                val total_duration: String)
