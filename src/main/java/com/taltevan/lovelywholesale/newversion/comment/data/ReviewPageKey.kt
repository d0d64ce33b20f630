/*
 * Wraps a single page number under the JSON key page.
 */
package com.taltevan.lovelywholesale.newversion.comment.data

import com.google.gson.annotations.SerializedName

data class ReviewPageKey(
    @SerializedName("page")
     val page: Int
)
