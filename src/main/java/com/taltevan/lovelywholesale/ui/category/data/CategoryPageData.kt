/*
 * Gson fills categoryList from the catagroy_data key, and it may be null.
 */
package com.taltevan.lovelywholesale.ui.category.data

import com.google.gson.annotations.SerializedName

data class CategoryPageData(
    @SerializedName("catagroy_data") val categoryList: List<CategoryPageDataItem>?
)
