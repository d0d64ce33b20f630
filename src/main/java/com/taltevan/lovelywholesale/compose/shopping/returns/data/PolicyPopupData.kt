package com.taltevan.lovelywholesale.compose.shopping.returns.data

/**
 * Unannotated, so renaming any property changes the JSON key Gson expects.
 */
data class PolicyPopupData(
    val IsPopup: Boolean,
    val Content: String,
    val Buttons: List<PolicyOptionData>
)
