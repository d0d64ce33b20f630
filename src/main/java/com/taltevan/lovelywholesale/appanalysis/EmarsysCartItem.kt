package com.taltevan.lovelywholesale.appanalysis

import com.emarsys.predict.api.model.CartItem

/**
 * A cart or purchase line for Emarsys Predict tracking.
 */
data class EmarsysCartItem(
    val itemId: String,
    val price: Double,
    val quantity: Double
) : CartItem
