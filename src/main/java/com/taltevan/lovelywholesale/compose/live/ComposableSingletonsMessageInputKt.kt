/*
 * Holds a preview of MessageInput at full width on a white background, plus an empty lambda. The
 * preview passes one sample Conversation that matches the other previews' samples except for the
 * eleventh argument. Here that argument is 0x1f40 (8000) instead of 0x186a0 (100000).
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.taltevan.lovelywholesale.compose.live.data.Conversation

@Suppress("ObjectPropertyName", "ComposableNaming")
object ComposableSingletonsMessageInputKt {
    // Preview content with sample data
    @OptIn(ExperimentalComposeUiApi::class)
    internal val `lambda-1`: @Composable () -> Unit = {
        MessageInput(
            modifier = Modifier.fillMaxWidth().background(color = Color.White),
            conversation = Conversation(
                1,
                1,
                1,
                "",
                "SampleShop",
                "Vip1",
                "",
                "",
                "",
                "AAAAAAAABBBBBBBBCCCCCCCCCCCDDDDDDDDD",
                0x1f40,
                null,
                true
            )
        )
    }

    /**
     * Emits no UI when invoked.
     */
    internal val `lambda-2`: @Composable () -> Unit = {}
}
