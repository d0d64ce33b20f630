/*
 * Point list plus counts, totals and currency; every field is non-null.
 */
package com.taltevan.lovelywholesale.bean

data class PointBean(
    val currency:String,
    val how_point:Int,
    val money:String,
    val point:List<Point>,
    val point_count:Int,
    val total_point:Int
)
