/*
 * Stores two mutable reason indexes, each starting at -1.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

data class ReasonRecord(
    var mainReasonIndex: Int = -1,
    var secondaryReasonIndex: Int = -1
)
