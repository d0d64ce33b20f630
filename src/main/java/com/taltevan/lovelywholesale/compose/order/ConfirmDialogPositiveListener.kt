/*
 * Dialog button listener that ignores the dialog it receives and runs the stored confirmation
 * callback.
 */
package com.taltevan.lovelywholesale.compose.order

import com.afollestad.materialdialogs.MaterialDialog

internal class ConfirmDialogPositiveListener(
    private val onConfirmRequest: () -> Unit
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        onConfirmRequest()
    }
}
