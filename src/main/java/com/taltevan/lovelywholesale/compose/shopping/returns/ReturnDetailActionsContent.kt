/*
 * Lays out the keep-or-cancel choice for a return: a centred prompt, then two full-width buttons,
 * all stacked in one padded column. The composable keeps no state of its own. The caller passes in
 * the cancel-dialog flag and the view model, and these go to handler objects, so those handlers
 * decide what each click does.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300

/**
 * Shared spacing used three times here: the column's outer padding, the prompt's side inset and
 * the gap below the prompt.
 */
private val screenPadding = LWUIDefaults.screenPadding

@Composable
private fun ReturnDetailActionsContent(
    showCancelDialog: MutableState<Boolean>,
    viewModel: ReturnDetailViewModel
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(screenPadding)
    ) {
        // This horizontal padding adds to the column's padding, so the centred prompt wraps within
        // a narrower width than the buttons below it.
        Text(
            text = stringResource(id = R.string.keepOrReturn),
            modifier = Modifier
                .padding(horizontal = screenPadding)
                .fillMaxWidth(),
            style = MaterialTheme.typography.body2.copy(
                fontSize = 15.sp,
                color = FontBlack300,
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(screenPadding))

        // The handler is remembered with the flag object as its key. Recompositions reuse the same
        // instance, and it is rebuilt only when a different MutableState is passed in.
        Button(
            onClick = remember(showCancelDialog) { HideCancelDialogAction(showCancelDialog) },
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(text = "Keep Returns")
        }

        // Gets both the view model and the dialog flag. The thin grey border and black text set it
        // apart from the filled keep button above.
        OutlinedButton(
            onClick =
            CancelReturnAction(viewModel, showCancelDialog),
            modifier = Modifier
                .fillMaxWidth(),
            border = BorderStroke(0.5.dp, FontBlack300),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = FontBlack
            )
        ) {
            Text("Cancel Returns")
        }

    }
}
