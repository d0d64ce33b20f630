/*
 * A second zero-argument callback that likewise does nothing when invoked.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

private object DescriptionBarNoOp2 : () -> Unit {
    override fun invoke() {
        Unit
    }
}
