/*
 * Paging metadata mapped by Gson from the count, page, page_size and page_num JSON keys; it has no
 * behavior.
 */
package com.taltevan.lovelywholesale.newversion.home.data

import com.google.gson.annotations.SerializedName

data class PageParam(
    @SerializedName("count")
    val count : Int,
    @SerializedName("page")
    val page : Int,
    @SerializedName("page_size")
    val page_size : Int,
    @SerializedName("page_num")
    val page_num : Int
) {
}
