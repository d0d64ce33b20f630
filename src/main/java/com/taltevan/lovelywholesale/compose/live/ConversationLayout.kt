/*
 * Renders one conversation entry as a Compose row: a circular avatar on the left, then a column
 * holding the user's name with badges, the message text with an optional highlighted mention, a
 * date with a reply button, and a bottom divider. Every displayed value is read from the passed
 * Conversation, and the only output is onRequestReply, which gets that same conversation back when
 * the reply button is tapped. A preview at the end renders a sample entry inside the app theme.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.live.data.Conversation
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.Blue100
import com.taltevan.lovelywholesale.compose.ui.theme.DividerGray
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack
import com.taltevan.lovelywholesale.compose.ui.theme.TipsFontGray
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Stateless entry layout; the caller's modifier applies only to the outer Row, and onRequestReply
 * defaults to a no-op so callers without replies can omit it.
 */
@Composable
fun ConversationLayout(
    conversation: Conversation,
    modifier: Modifier = Modifier,
    onRequestReply: (Conversation) -> Unit = {}
) {
    val defaultUserImageWidth = 30.dp
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Coil loads imgBinary asynchronously; if loading fails the default avatar mipmap is shown
        // instead. The image is circle-cropped by the transformation and clipped to CircleShape as
        // well, so it stays round even when the error drawable is shown.
        Image(
            painter = rememberImagePainter(ImageRequest.Builder(LocalContext.current).data(conversation.imgBinary).error(R.mipmap.ic_avatar_default).transformations(CircleCropTransformation()).build()),
            contentDescription = null,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp).size(defaultUserImageWidth).clip(CircleShape)
        )
        // The divider lives inside this column, so it starts to the right of the avatar instead of
        // spanning the whole row.
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // IntrinsicSize.Min makes the row as tall as its tallest child's minimum height, in
            // practice the name text, so the badges' fillMaxHeight(0.8f) resolves against that
            // height. With a 16dp name line a badge is 12.8dp tall, so the creator badge is 12.8 ×
            // 3.3 ≈ 42dp wide and the VIP badge 12.8 × 2.5 = 32dp wide.
            Row(modifier = Modifier.height(IntrinsicSize.Min), verticalAlignment = Alignment.CenterVertically) {
                Text(text = conversation.userName, style = MaterialTheme.typography.subtitle2.copy(color = FontBlack, fontWeight = FontWeight.Medium))
                // The creator badge is shown only when isMaster is true.
                if (conversation.isMaster) {
                    Image(
                        painter = painterResource(id = R.mipmap.ic_video_creator),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 5.dp).fillMaxHeight(0.8f).aspectRatio(3.3f)
                    )
                }
                // The VIP badge is always placed, even when vipIcon is empty, and it has no error
                // fallback.
                Image(
                    painter = rememberImagePainter(ImageRequest.Builder(LocalContext.current).data(conversation.vipIcon).build()),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 5.dp).fillMaxHeight(0.8f).aspectRatio(2.5f)
                )
            }
            Text(
                text = buildAnnotatedString {
                    withStyle(style = ParagraphStyle()) {
                        // The mention prefix is added only when atUserName is neither null nor
                        // empty. A value of "bob" yields "@bob " in Blue100, followed by the
                        // content in FontBlack, all in one paragraph.
                        if (conversation.atUserName.isNullOrEmpty().not()) {
                            withStyle(style = SpanStyle(color = Blue100)) {
                                append("@${conversation.atUserName} ")
                            }
                        }
                        withStyle(style = SpanStyle(color = FontBlack)) { append(conversation.content) }
                    }
                },
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.caption
            )
            Row(modifier = Modifier.fillMaxWidth().padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                // createDateUnix is treated as seconds and multiplied by 1000 for Date's
                // milliseconds, so 90 becomes 90,000 ms. It is formatted as year-month-day in the
                // device's default locale and time zone.
                Text(
                    text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(conversation.createDateUnix * 1000)),
                    style = MaterialTheme.typography.caption.copy(color = TipsFontGray, fontSize = 11.sp)
                )
                // Passes the whole conversation back, so the caller knows which entry to reply to.
                TextButton(onClick = { onRequestReply(conversation) }) {
                    Text(
                        text = "回复",
                        style = MaterialTheme.typography.caption.copy(color = Blue100, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                    )
                }
            }
            Divider(modifier = Modifier.padding(top = 5.dp), thickness = 0.5.dp, color = DividerGray)
        }
    }
}

@Preview
@Composable
fun ConversationLayoutPreview() {
    // Wrapping in the app theme makes MaterialTheme.typography resolve to the app's styles in the
    // preview.
    LovelyWholeSaleTheme {
        ConversationLayout(
            Conversation(
                userName = "用户甲",
                isMaster = true,
                vipIcon = "https://img.example/statics/img/ic_vip_3.png",
                atUserName = "用户乙",
                imgBinary = "https://img.example/statics/img/default_avatar.png",
                content = "路过回复消息测试"
            )
        )
    }
}
