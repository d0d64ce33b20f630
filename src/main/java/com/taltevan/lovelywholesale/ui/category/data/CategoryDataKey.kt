/*
 * Request key whose optional top category id is serialized as top_cat_id.
 */
package com.taltevan.lovelywholesale.ui.category.data

import com.google.gson.annotations.SerializedName

data class CategoryDataKey(
  @SerializedName("top_cat_id") val topCategoryId: Int? = null
)
