/*
 * Flips the shared check-all flag, then passes the new value to the view model's checkAll.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.MutableState

private class ReturnableCheckAllToggle(
    private val viewModel: ReturnViewModel,
    private val checkAllState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        checkAllState.value = !checkAllState.value
        // Reads the flag after the flip, so false becomes true and checkAll(true) runs.
        viewModel.checkAll(checkAllState.value)
    }
}
