/*
 * Shows content as a sheet anchored to the bottom-left of a full-window dialog and dismisses it on
 * taps outside the sheet. An outer full-size box turns taps and accessibility clicks into
 * onDismissRequest calls, while the inner sheet box handles its own taps so only the surrounding
 * area dismisses.
 */
package com.taltevan.lovelywholesale.compose.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@ExperimentalComposeUiApi
@Composable
fun BottomSheetDialog(
    onDismissRequest: () -> Unit,
    backgroundColor: Color = MaterialTheme.colors.surface,
    shape: Shape = MaterialTheme.shapes.medium,
    content: @Composable () -> Unit,
) {
    // Turning off the platform default width lets the dialog window span the screen width, so the
    // outer box can fill it.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        BoxWithConstraints(modifier = Modifier
            .fillMaxSize()
            .pointerInput(onDismissRequest) {
                detectTapGestures(onTap = { onDismissRequest() })
            }
            .semantics(mergeDescendants = true) {
                onClick { onDismissRequest(); true }
            },
            contentAlignment = Alignment.BottomStart,
            propagateMinConstraints = false
        ) {

            Box(modifier = Modifier
                .clip(shape)
                .background(color = backgroundColor)
                // Swallow taps on the sheet itself so they don't dismiss the dialog
                .pointerInput(Unit) {
                    detectTapGestures(onTap = {  })
                }
                .semantics(mergeDescendants = true) {
                    // Returning true reports the accessibility click as handled without calling
                    // onDismissRequest.
                    onClick { true }
                },
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
    }

}
