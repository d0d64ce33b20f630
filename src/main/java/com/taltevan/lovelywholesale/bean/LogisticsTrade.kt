/*
 * One element of LogisticsData.logistics_trade, with the same data and time strings as
 * LastestResult.
 */
package com.taltevan.lovelywholesale.bean

data class LogisticsTrade(val data: String,
                val time: String)
