/*
 * One element of HongbaoData's nullable hongbao_range list, holding three string values.
 */
package com.taltevan.lovelywholesale.bean

data class HongbaoRange(val dk_min_price: String,
                        val dk_range_price: String,
                        val dk_range_text: String)
