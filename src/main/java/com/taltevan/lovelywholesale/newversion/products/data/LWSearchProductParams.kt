/*
 * Carries search and listing query parameters as a Gson-serialised body: required paging and
 * version, plus optional keyword, category, price, color, size, attribute and ordering filters.
 * With Gson's default settings, null fields are left out of the JSON, so only the filters that are
 * set are sent.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the wire keys: page is written as offset, pageSize as limit and
 * filterType as order_by. is_ad is non-null and defaults to 1, so it is always written.
 */
data class LWSearchProductParams(
    @SerializedName("offset") val page: Int,
    @SerializedName("limit") val pageSize: Int,
    @SerializedName("version") val version: Int,
    @SerializedName("goods_new") val isNewProducts: Int? = null,
    @SerializedName("keyword") val keyword: String? = null,
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("is_virtual") val isVirtualProducts: Int? = null,
    @SerializedName("original_category_id") val originalCategoryId: String? = null,
    @SerializedName("topCategoryId") val topCategoryId: Int? = null,

    @SerializedName("start_price") val minPrice: String? = null,
    @SerializedName("end_price") val maxPrice: String? = null,
    @SerializedName("color_id") val colorId: String? = null,
    @SerializedName("size_id") val sizeId: String? = null,
    @SerializedName("attr_list") val attrList: Map<String, List<Long>>? = null,
    @SerializedName("order_by") val filterType: Int? = null,
    @SerializedName("corner_id") val cornerId: Long? = null,
    @SerializedName("is_asc") val isAsc: Int? = null,
    @SerializedName("is_ad") val is_ad: Int = 1,
    @SerializedName("day") val day: String? = null
)
