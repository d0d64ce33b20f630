package com.taltevan.lovelywholesale.ui.member.child

import com.afollestad.materialdialogs.MaterialDialog

import kotlin.jvm.functions.Function1

/**
 * Dialog button callback that intentionally does nothing, so the dialog simply closes.
 */
internal object AskToConfirmDialogAction : Function1<MaterialDialog, Unit> {
    override fun invoke(p1: MaterialDialog) {
        // Nothing to do for this dialog action
    }
}
