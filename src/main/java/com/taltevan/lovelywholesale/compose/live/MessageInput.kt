/*
 * Draws a single-line chat input row with a live character counter and a send icon, plus a preview
 * that renders it with default arguments. The typed text lives in remembered state. Both the
 * keyboard Send action and the icon pass that text and the optional conversation to onSend, and
 * the field is cleared only when onSend returns true. A press on the field is reported through
 * onInputClick via a shared interaction source, and showKeyboard drives focus and the soft
 * keyboard through a launched effect.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.live.data.Conversation
import com.taltevan.lovelywholesale.compose.ui.theme.BackGroundGray
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack
import com.taltevan.lovelywholesale.compose.ui.theme.FontPlaceHolderGray
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Because the default onSend returns true, sending in the preview always clears the field, and
 * with no conversation the placeholder comes from the string resource.
 */
@ExperimentalComposeUiApi
@Preview
@Composable
fun MessageInputPreview() {
    LovelyWholeSaleTheme {
        MessageInput()
    }
}

@ExperimentalComposeUiApi
@Composable
fun MessageInput(
    modifier: Modifier = Modifier,
    maxLength: Int = 500,
    showKeyboard: Boolean = false,
    conversation: Conversation? = null,
    onInputClick: () -> Unit = {},
    onSend: (String, Conversation?) -> Boolean = { _, _ -> true },
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Starts empty and survives recomposition; every edit, send and clear goes through this one
    // state.
    val text = remember { mutableStateOf("") }
    // True only when the text has a non-whitespace character, so input of just spaces keeps the
    // send icon greyed and unclickable.
    val enableSend = derivedStateOf { text.value.isNotBlank() }

    val padding = 16.dp
    // Attached to the text field's modifier below so that the showKeyboard effect can move focus
    // into the field.
    val focusRequester = remember { FocusRequester() }

    val interactionSource = remember { MutableInteractionSource() }
    // Shares its source with the text field only, so taps on the send icon never set this press
    // state.
    val isPressed = interactionSource.collectIsPressedAsState()
    // onInputClick runs in the composition body, not in a click callback, so it fires on every
    // recomposition that happens while the field is held down.
    if (isPressed.value) {
        onInputClick()
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Edits that would pass maxLength are dropped whole rather than cut. With maxLength 500, a
        // paste that would make 501 characters leaves the text unchanged.
        LovelyTextField(
            value = text.value,
            onValueChange = { if (it.length <= maxLength) text.value = it },
            modifier = Modifier
                .focusRequester(focusRequester)
                .padding(horizontal = padding)
                .sizeIn(minHeight = 40.dp)
                .weight(1f)
                .background(BackGroundGray, RoundedCornerShape(4.dp)),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onDone = {}, onPrevious = {},
                onSend = {
                    if (onSend(text.value, conversation)) text.value = ""
                }),
            singleLine = true,
            interactionSource = interactionSource,
            leading = {},
            trailing = {
                Text(text = "${text.value.length}/$maxLength",
                    modifier = Modifier.padding(end = 5.dp),
                    style = MaterialTheme.typography.caption.copy(color = FontPlaceHolderGray)
                )
            },
            textStyle = MaterialTheme.typography.caption.copy(color = FontBlack),
            placeholderText = if (conversation == null)
                stringResource(id = R.string.live_chat_now)
            else
                "Replying to @${conversation.userName}:",
            placeholderStyle = MaterialTheme.typography.caption.copy(color = FontPlaceHolderGray)
        )
        // Chooses between the two icons by enableSend. Its own fresh interaction source and null
        // indication mean a tap shows no ripple and does not trigger onInputClick.
        Image(painter = painterResource(id = if (enableSend.value) R.mipmap.ic_send_msg_2 else R.mipmap.ic_send_msg_1),
            contentDescription = null,
            modifier = Modifier
                .padding(end = padding)
                .size((25).dp)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    enabled = enableSend.value,
                    onClick = {
                        if (onSend(text.value, conversation)) text.value = ""
                    })
        )

        // Restarts whenever showKeyboard changes. When it is true, it waits 50 ms, then focuses
        // the field and shows the keyboard. When it is false, it hides the keyboard. A null
        // controller skips the keyboard calls.
        LaunchedEffect(showKeyboard) {
            // Runs as a child of the effect's scope, so it is cancelled with it when showKeyboard
            // changes or the row leaves composition.
            launch {
                if (showKeyboard) {
                    delay(50)
                    focusRequester.requestFocus()
                    keyboardController?.show()
                } else {
                    keyboardController?.hide()
                }
            }
        }
    }
}
