/*
 * Composables for a live-stream comment area. LiveCommentList turns a paged flow of Conversation
 * into a lazy column of ConversationLayout rows. LiveChatMessagePanel puts a count header and a
 * close icon above that list, and LiveCommentSheet wraps the same header and list in a white
 * bottom sheet with a MessageInput. In the sheet, asking to reply on a row stores that
 * conversation as the reply target, which turns the keyboard flag on, and a send that the caller's
 * onSend accepts clears it. Taps on the dimmed area outside the sheet call onCloseClick.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.live.data.Conversation
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

@Composable
fun LiveCommentList(
    comments: Flow<PagingData<Conversation>>,
    modifier: Modifier = Modifier,
    onRequestChat: (Conversation) -> Unit = {},
) {
    // Pages are collected within this composition, so more items load as the LazyColumn scrolls
    // toward the end of what has been fetched.
    val conversations = comments.collectAsLazyPagingItems()
    LazyColumn(modifier = modifier) {
        // Each row passes its reply request straight to onRequestChat, so the caller decides what
        // a reply does.
        items(conversations) { item ->
            ConversationLayout(
                conversation = item!!,
                modifier = Modifier.fillMaxWidth(),
                onRequestReply = onRequestChat
            )
        }
        conversations.apply {
            val isLoadingCombine = loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading
        }
    }
}

@ExperimentalComposeUiApi
@Composable
fun LiveChatMessagePanel(
    modifier: Modifier = Modifier,
    comments: Flow<PagingData<Conversation>>,
    commentsCount: Int = 0,
    onRequestChat: (Conversation) -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // Header sits on top, and the list fills the space below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 16.dp)
            .fillMaxWidth(),
            contentAlignment = Alignment.TopStart) {
            // The count comes from the caller, not from the loaded pages, so it can differ from
            // the number of rows shown. For example, passing 5 shows "Comments(5)" even when the
            // list is empty.
            Text(text = "Comments($commentsCount)",
                modifier = Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.body1.copy(color = FontBlack, fontWeight = FontWeight.Medium))
            Image(painter = painterResource(id = R.mipmap.ic_close), contentDescription = null, modifier = Modifier
                .size(20.dp)
                .align(Alignment.CenterEnd)
                .clickable(onClick = onCloseClick))
        }
        // With weight(1f), the list takes whatever height the Column has left after the header.
        LiveCommentList(
            comments,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            onRequestChat = { conversation -> onRequestChat(conversation) })
    }
}

@ExperimentalComposeUiApi
@Composable
fun LiveCommentSheet(
    comments: Flow<PagingData<Conversation>>,
    commentsCount: Int = 0,
    onCloseClick: () -> Unit = {},
    onRequestChat: (Conversation) -> Unit = {},
    onSend: (String, Conversation?) -> Boolean = { _, _ -> true },
) {
    // The outer column fills the screen and stacks the sheet at the bottom. A click on the empty
    // area above the sheet reaches onCloseClick, and indication = null means it shows no ripple.
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = onCloseClick
        ),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start) {

        Column(
            modifier = Modifier
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp)
                )
                // Swallows taps on the sheet so they don't reach the outer close handler
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = {}
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 16.dp)
                .fillMaxWidth(),
                contentAlignment = Alignment.TopStart) {
                // Unlike the panel's title, this title keeps the Box's TopStart alignment, while
                // the close icon sits at CenterEnd.
                Text(text = "Comments($commentsCount)",
                    style = MaterialTheme.typography.body1.copy(
                        color = FontBlack,
                        fontWeight = FontWeight.Medium
                    ))
                Image(painter = painterResource(id = R.mipmap.ic_close), contentDescription = null, modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterEnd)
                    .clickable(onClick = onCloseClick))
            }

            // replyWho holds the conversation being replied to. It is remembered only in this
            // composition, so it starts again as null whenever the sheet re-enters composition.
            var replyWho: Conversation? by remember { mutableStateOf(null) }
            // The keyboard flag follows replyWho: it is true exactly while a reply target is set.
            val showKeyboard by derivedStateOf { replyWho != null }

            LiveCommentList(
                comments,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .aspectRatio(1f),
                onRequestChat = { conversation ->
                    replyWho = conversation
                    onRequestChat(conversation)
                }
            )
            // MessageInput gets the current reply target and the keyboard flag, and hands back the
            // text together with the conversation it was sent for.
            MessageInput(
                Modifier
                    .padding(bottom = 10.dp)
                    .fillMaxWidth(),
                showKeyboard = showKeyboard,
                conversation = replyWho,
                onSend = { text, who ->
                    onSend(text, who).also {
                        // Only a true result clears the reply target, which also turns
                        // showKeyboard off. A false result keeps both, so the input stays aimed at
                        // the same conversation. The default onSend returns true, so by default
                        // every send clears the target. Because of also, MessageInput receives the
                        // same Boolean that onSend returned.
                        if (it)
                            replyWho = null
                    }
                }
            )
        }
    }
}

@Preview
@ExperimentalComposeUiApi
@Composable
fun LiveCommentSheetPreview() {
    // Preview with an empty page list and a count of 5. It shows "Comments(5)" above an empty
    // square list, with the input below.
    LovelyWholeSaleTheme {
        LiveCommentSheet(
            comments = flowOf(PagingData.from(listOf<Conversation>())),
            commentsCount = 5,
        )
    }
}
