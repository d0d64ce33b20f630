/*
 * Declares the live chat bottom sheet composables. LiveChatBottomSheet builds a modal sheet whose
 * sheet content and body are both empty lambdas, and the preview renders it.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun LiveChatSheet() {
}


@ExperimentalMaterialApi
@Composable
fun LiveChatBottomSheet() {
    // The sheet state starts as Expanded, so the sheet is open on first composition rather than
    // hidden.
    val state = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)

    ModalBottomSheetLayout(
        sheetState = state,
        sheetContent = {

        }
    ) {

    }
}

@Preview
@ExperimentalMaterialApi
@Composable
fun LiveChatBottomSheetPreview() {
    LiveChatBottomSheet()
}
