/*
 * Wraps popup data; with no SerializedName, Gson's naming policy picks its key.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.data

data class ReturnPolicyOptionsData(
    val PolicyPopup: PolicyPopupData
)
