/*
 * Dialog button listener that ignores the dialog and does nothing when invoked.
 */
package com.taltevan.lovelywholesale.compose.order

import com.afollestad.materialdialogs.MaterialDialog

internal object ConfirmDialogNegativeListener : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {}
}
