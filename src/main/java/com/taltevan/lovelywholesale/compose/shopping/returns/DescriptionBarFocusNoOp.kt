/*
 * Focus-change callback that takes the focused flag and ignores it.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

private object DescriptionBarFocusNoOp : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        Unit
    }
}
