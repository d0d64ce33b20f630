/*
 * Request body carrying a single id under the Gson key "Id".
 */
package com.taltevan.lovelywholesale.compose.live.data

import com.google.gson.annotations.SerializedName

data class IdParam(

    @SerializedName("Id")
    val Id: Int,
)
