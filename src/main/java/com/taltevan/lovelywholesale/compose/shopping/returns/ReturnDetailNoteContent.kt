/*
 * Shows a return's note as a bold centred heading, the note body rendered from HTML, a divider and
 * an OK button, stacked full width. The only interaction is the button. It writes false into the
 * caller's flag, and any composable reading that flag recomposes.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.lw.common.LWDivider
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.compose.ui.view.HtmlText

/**
 * Smaller gap between the heading and the note body; screenPadding gives the heading's top gap and
 * the body's side insets.
 */
private val contentPadding = LWUIDefaults.contentPadding
private val screenPadding = LWUIDefaults.screenPadding

@Composable
private fun ReturnDetailNoteContent(note: String, showQuestionDialog: MutableState<Boolean>) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {

        Text(
            text = "Note",
            modifier = Modifier
                .padding(top = screenPadding)
                .align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.body2.copy(
                fontSize = 15.sp,
                color = FontBlack300,
                fontWeight = FontWeight.Bold
            )
        )
        // The note string is parsed as HTML markup, not shown as plain text. Horizontal padding
        // comes after fillMaxWidth, so the body is inset inside the full row width.
        HtmlText(
            html = note,
            modifier = Modifier
                .padding(top = contentPadding)
                .fillMaxWidth()
                .padding(horizontal = screenPadding)
        )

        LWDivider(modifier = Modifier.fillMaxWidth())

        // The lambda is remembered per state object, so recompositions reuse it unless a different
        // MutableState is supplied.
        TextButton(
            onClick = remember(showQuestionDialog) {
                { showQuestionDialog.value = false }
            },
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(text = "OK")
        }
    }
}
