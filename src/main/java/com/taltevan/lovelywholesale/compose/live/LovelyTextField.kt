package com.taltevan.lovelywholesale.compose.live

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A bare text field without Material's minimum size and underline, so it fits small boxes such
 * as quantity inputs: optional leading and trailing content beside the text, and a placeholder
 * shown while the value is empty. Background and border come from the caller's modifier.
 */
@Composable
fun LovelyTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 8.dp),
    textStyle: TextStyle = LocalTextStyle.current,
    readOnly: Boolean = false,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    placeholderText: String? = null,
    placeholderStyle: TextStyle = textStyle,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Leading and trailing sit outside the padded box, so contentPadding only spaces
                // the text.
                leading?.invoke()
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(contentPadding),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The placeholder shares the box with the field and is drawn beneath it. A
                    // null or empty placeholder shows nothing.
                    if (value.isEmpty() && !placeholderText.isNullOrEmpty()) {
                        Text(text = placeholderText, style = placeholderStyle, maxLines = 1)
                    }
                    innerTextField()
                }
                trailing?.invoke()
            }
        }
    )
}

/**
 * The form that asks [onTextChange] whether to take each edit: while it answers false the field
 * keeps the text it had. A new [text] from the caller replaces what the field shows.
 */
@Composable
fun LovelyTextField(
    text: String, onTextChange: (String) -> Boolean, modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 8.dp), style: TextStyle = LocalTextStyle.current,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }, singleLine: Boolean = false,
) {
    // Keyed on text: a new value from the caller resets what is shown, while the same value keeps
    // local edits. For example, with "1" passed, a typed "12" stays; when "5" is passed, the field
    // shows "5".
    var shown by remember(text) { mutableStateOf(text) }
    LovelyTextField(
        value = shown,
        onValueChange = { if (onTextChange(it)) shown = it },
        modifier = modifier,
        contentPadding = contentPadding,
        textStyle = style,
        keyboardOptions = keyboardOptions,
        interactionSource = interactionSource,
        singleLine = singleLine,
    )
}
