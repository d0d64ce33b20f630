/*
 * A no-op MaterialDialog callback for buttons that need no action.
 */
package com.taltevan.lovelywholesale.ui.bag.child

import com.afollestad.materialdialogs.MaterialDialog

object EmptyMaterialDialogListener : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {}
}
