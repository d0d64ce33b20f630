/*
 * Supplies another shared View callback that does nothing when invoked.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.view.View

internal object QuickPurchaseDialogNoOp5 : Function1<View, Unit> {

    override fun invoke(view: View) {
        // ignored;
    }
}
