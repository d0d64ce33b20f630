package com.taltevan.lovelywholesale.compose.shopping.returns.data

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys IsPopup, Content and Buttons onto these properties.
 */
data class PolicyPopupData(
    @SerializedName("IsPopup") val isPopup: Boolean = false,
    @SerializedName("Content") val content: String = "",
    @SerializedName("Buttons") val buttons: List<PolicyOptionData> = emptyList()
)
