/*
 * Pointer callback that hides the upload dialog by clearing its flag, whatever offset it receives.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class UploadDialogDismissOffset(
    private val showUploadTrkDialog: MutableState<Boolean>
) : (Offset) -> Unit {
    override fun invoke(
        offset: Offset
    ) {
        showUploadTrkDialog.value = false
    }
}
