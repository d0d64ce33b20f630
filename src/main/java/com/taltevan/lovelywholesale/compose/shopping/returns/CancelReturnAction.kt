/*
 * Runs the view model's cancelReturn, then hides the cancel dialog by setting its shared
 * visibility flag to false.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.MutableState

internal class CancelReturnAction(
    private val vm: ReturnDetailViewModel,
    private val showCancelDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        vm.cancelReturn()
        showCancelDialog.value = false
    }
}
