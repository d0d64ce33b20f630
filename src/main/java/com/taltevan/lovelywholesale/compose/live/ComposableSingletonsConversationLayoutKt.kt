/*
 * Keeps two composable lambdas as properties of one object, so each is created once and the same
 * instance can be reused. The first is row-scoped and draws a reply label. It reads the text from
 * a string resource and styles the caption typography with FontBlack, 11 sp (0xB) and medium
 * weight. The second renders ConversationLayout at full width on a white background. It passes one
 * positional sample Conversation whose eleventh argument is 0x186a0 (100000), so the layout can be
 * shown without live data.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.live.data.Conversation
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack

/**
 * Suppresses the lint warnings for the backquoted property names and the composable-valued
 * properties; runtime behaviour does not depend on it.
 */
@Suppress("ObjectPropertyName", "ComposableNaming")
object ComposableSingletonsConversationLayoutKt {
    // Label of the reply button
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.liveReply),
            style = MaterialTheme.typography.caption.copy(
                color = FontBlack,
                fontSize = 0xB.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }

    // Preview content with sample data
    internal val `lambda-2`: @Composable () -> Unit = {
        ConversationLayout(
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
                0x186a0,
                null,
                true
            ),
            modifier = Modifier.fillMaxWidth().background(color = Color.White)
        )
    }
}
