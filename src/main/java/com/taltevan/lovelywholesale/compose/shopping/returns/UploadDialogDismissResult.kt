/*
 * Hides the upload dialog by clearing its flag, then always returns true to the caller.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.MutableState

internal class UploadDialogDismissResult(
    private val showUploadTrkDialog: MutableState<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean {
        showUploadTrkDialog.value = false
        return true
    }
}
