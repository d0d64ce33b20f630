/*
 * Shows a modal Dialog wrapping LWLoading with the given text. Back press calls onCancel, and taps
 * outside are ignored. The default empty onCancel leaves the dialog shown unless the caller stops
 * composing it.
 */
package com.taltevan.lovelywholesale.compose.ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.taltevan.lovelywholesale.compose.ui.lw.LWLoading

@Composable
fun LoadingDialog(text:String = "Loading…",onCancel:()->Unit = {}){
    Dialog(onDismissRequest = onCancel, DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = false))
    {
        LWLoading(Modifier, text, 0.dp, 100.dp)
    }
}
