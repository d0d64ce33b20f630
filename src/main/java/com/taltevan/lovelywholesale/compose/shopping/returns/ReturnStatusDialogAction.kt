/*
 * Handles the status button click by choosing which dialog flag to set from the return status.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.MutableState

internal class ReturnStatusDialogAction(
    private val status: ReturnStatus,
    private val showUploadTrkDialog: MutableState<Boolean>,
    private val showCancelDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // UploadTRK shows the upload dialog and ProcessingReturn the cancel dialog; any other
        // status changes neither flag.
        if (status == ReturnStatus.UploadTRK) {
            showUploadTrkDialog.value = true
        } else if (status == ReturnStatus.ProcessingReturn) {
            showCancelDialog.value = true
        }
    }
}
