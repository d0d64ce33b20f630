/*
 * On focus, waits 300 ms in the given scope and then sets the host window to pan mode. Losing
 * focus changes nothing. The context must be an Activity, or the cast throws.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import android.app.Activity
import android.content.Context
import android.view.WindowManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SoftInputOnFocus(
    private val scope: CoroutineScope,
    private val context: Context,
) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        if (focused) {
            scope.launch {
                // If the scope is cancelled during this delay, the mode is never set.
                delay(300L)
                (context as Activity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
    }
}
