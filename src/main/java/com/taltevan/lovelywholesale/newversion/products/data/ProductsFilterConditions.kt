/*
 * Holds the paging, keyword, category, price-range, attribute and sort settings of one product
 * listing query as an immutable value; only offset, limit and goods_new lack defaults.
 */
package com.taltevan.lovelywholesale.newversion.products.data

data class ProductsFilterConditions(
    val offset:Int,
    val limit:Int,
    val version:Int=2,
    val keyword:String?=null,
    val goods_new:Int,
    val category_id:String?=null,
    val is_virtual:Int?=null,
    val original_category_id:Int?=null,
    val topCategoryId:Int?=null,
    val start_price:Double?=null,
    val end_price:Double?=null,
    val color_id:String?=null,
    val size_id:String?=null,
    val attr_list:Map<String,List<Long>>?=null,
    val order_by:Int?=null,
    val corner_id:Int?=null,
    val is_asc:Int?=null,
)
