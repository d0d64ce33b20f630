/*
 * Supplies one preview lambda that shows LiveCommentSheet with sample data. The sheet is fed a
 * flow that emits a single fixed PagingData holding one sample Conversation. This lets the sheet
 * render without a paging source.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.paging.PagingData
import com.taltevan.lovelywholesale.compose.live.data.Conversation
import kotlinx.coroutines.flow.flowOf

/**
 * The sheet gets 10 as its second argument and a no-op third callback. Its onSend ignores both
 * arguments and always returns true.
 */
@Suppress("ObjectPropertyName", "ComposableNaming")
object ComposableSingletonsLiveCommentListKt {
    // Preview content with sample data
    @OptIn(ExperimentalComposeUiApi::class)
    internal val `lambda-1`: @Composable () -> Unit = {
        val comments = flowOf(
            PagingData.from(
                listOf(
                    Conversation(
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
                        0x186a0,
                        null,
                        true
                    )
                )
            )
        )
        LiveCommentSheet(
            comments,
            10,
            {},
            onSend = { _, _ -> true }
        )
    }
}
