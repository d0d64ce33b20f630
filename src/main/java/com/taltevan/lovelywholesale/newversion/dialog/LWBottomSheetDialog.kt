/*
 * Extends the Material bottom sheet dialog so that a registered callback can consume back presses
 * by returning true.
 */
package com.taltevan.lovelywholesale.newversion.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

class LWBottomSheetDialog(context: Context, themeResId: Int) : BottomSheetDialog(context, themeResId) {

    private var backPressInterceptor: (() -> Boolean)? = null

    fun registerBackPressInterceptor(block: () -> Boolean) {
        // Only one interceptor is kept; a new registration replaces the old one.
        backPressInterceptor = block
    }


    override fun onBackPressed() {
        if (backPressInterceptor?.invoke() == true) {
            return
        }
        super.onBackPressed()
    }
}
