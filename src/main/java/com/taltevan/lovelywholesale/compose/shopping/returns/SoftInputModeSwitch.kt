/*
 * Sets the host window's soft-input mode from the focus flag: resize while focused, pan once focus
 * is lost. The context must be an Activity, or the cast throws.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import android.app.Activity
import android.content.Context
import android.view.WindowManager

private class SoftInputModeSwitch(
    private val context: Context,
) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        if (focused) {
            (context as Activity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            (context as Activity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }
}
