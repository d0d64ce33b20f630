/*
 * Shows a live chat overlay for one video on top of a dimmed backdrop, with an optional panel of
 * messages above a message input. The intent extras written by launch choose the video, whether
 * the panel appears, and whether the input starts with the keyboard. Choosing a message in the
 * panel sets a reply target and raises the keyboard. Sending passes the text and that target to
 * the view model only for a signed-in user; otherwise a login is requested. Tapping the backdrop,
 * the panel's close action or back all leave through finishNoAnimation.
 */
package com.taltevan.lovelywholesale.compose.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltevan.lovelywholesale.compose.live.data.Conversation
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveChatActivity : Hilt_LiveChatActivity() {

    /**
     * Despite the name, this pairs finish with a fade-in/fade-out transition, the same one launch
     * uses on entry, so every exit path looks the same.
     */
    private fun finishNoAnimation() {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    @ExperimentalComposeUiApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match the ones launch writes. A missing extra gives video 0, a hidden
        // panel and the keyboard preferred, which are the same defaults as launch's parameters for
        // the two flags.
        val videoId = intent?.getIntExtra("ARG_LW_INPUT", 0) ?: 0
        val showMessagePanel = intent?.getBooleanExtra("ARG_LW_INPUT_2", false) ?: false
        val showKeyboardInput = intent?.getBooleanExtra("ARG_LW_INPUT_3", true) ?: true
        setContent {
            LovelyWholeSaleTheme {
                // The column fills the screen and stacks its children at the bottom,
                // right-aligned. Its indication-free click handler turns any tap that no child
                // consumes into a close.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.6f))
                        .clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = {
                            finishNoAnimation()
                        }),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End,
                ) {
                    val keyboardController = LocalSoftwareKeyboardController.current
                    val coroutineScope = rememberCoroutineScope()
                    val portrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
                    val screenWidth = LocalConfiguration.current.smallestScreenWidthDp
                    val viewModel = hiltViewModel<LiveChatViewModel>()
                    // In portrait the panel weighs 2.5 against the spacer's 1, so it gets 2.5/3.5
                    // of the height left over by the input; for example, 700dp free gives a 500dp
                    // panel and a 200dp spacer. In landscape only the panel has weight, so it
                    // takes all the free height, at smallestScreenWidthDp wide and pinned right.
                    val messagePanelModifier =
                        if (portrait) {
                            Modifier
                                .fillMaxWidth()
                                .weight(2.5f)
                                .background(Color.White, RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                        } else {
                            Modifier
                                .width(screenWidth.dp)
                                .weight(1f)
                                .background(Color.White)
                        }
                    // replyState is the conversation being answered, or null for a plain message.
                    // preferKeyboard starts from the intent flag. Both are held by remember, so
                    // they last across recompositions but are reset when the activity is
                    // recreated.
                    var replyState: Conversation? by remember { mutableStateOf(null) }
                    var preferKeyboard by remember { mutableStateOf(showKeyboardInput) }
                    // This transparent spacer is the part of the backdrop above the panel, so taps
                    // on it close the screen.
                    if (portrait) {
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f))
                    }
                    if (showMessagePanel) {
                        // Keyed on Unit, so this runs when the panel first enters composition,
                        // not on every recomposition; a view model kept across recreation is
                        // already ready and is not prepared again. When the panel is hidden,
                        // nothing is loaded and only the input shows.
                        LaunchedEffect(key1 = Unit, block = {
                            if (!viewModel.ready) viewModel.prepare(videoId)
                        })
                        if (viewModel.ready) {
                            // The empty click handler consumes taps on the panel so they never
                            // reach the backdrop's close handler. Choosing a message sets it as
                            // the reply target, turns the keyboard preference on and asks the
                            // controller, if there is one, to show the keyboard.
                            LiveChatMessagePanel(modifier = messagePanelModifier.clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = null,
                                onClick = {

                                }),
                                comments = viewModel.comments,
                                commentsCount = viewModel.commentsNum,
                                onRequestChat = { replyState = it
                                    preferKeyboard = true
                                    coroutineScope.launch {
                                        keyboardController?.show()
                                    }
                                },
                                onCloseClick = {
                                    finishNoAnimation()
                                }
                            )
                        }
                    }
                    // This box is sized like the landscape panel, so in landscape the input lines
                    // up under it. Its empty click handler keeps taps on the input area from
                    // closing the screen.
                    Box(
                        modifier = Modifier
                            .width(screenWidth.dp)
                            .background(Color.White)
                            .clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = {

                            })) {
                        // onSend returns true when the message was handed to the view model and
                        // false when a login was requested instead.
                        MessageInput(modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
                            conversation = replyState,
                            showKeyboard = preferKeyboard,
                            onInputClick = {
                            },
                            onSend = {sayWhat, inputReplyState ->
                                return@MessageInput if (UsersManager.instance.isSigned) {
                                    // The reply target is passed through as MessageInput reports
                                    // it. The local reply and keyboard state are only cleared
                                    // after this call.
                                    viewModel.send(sayWhat, inputReplyState)
                                    replyState = null
                                    preferKeyboard = false
                                    coroutineScope.launch {
                                        // After a send, the reply target and keyboard preference
                                        // are reset and the keyboard is hidden, so the next
                                        // message starts as a plain one.
                                        keyboardController?.hide()
                                    }
                                    true
                                }  else {
                                    // When the user is not signed in, only a login is requested.
                                    // The reply target and keyboard preference are left unchanged.
                                    UsersLander.instance.loginIfNeeded(this@LiveChatActivity)
                                    false
                                }
                            }
                        )
                    }
                    // This intercepts system back so it closes with the same fade as the other
                    // exits.
                    BackHandler(onBack = {
                        finishNoAnimation()
                    })
                }
            }
        }
    }

    companion object {
        /**
         * Writes the three extras that onCreate reads. The fade is applied only when context is an
         * Activity, because overridePendingTransition exists only on Activity.
         */
        fun launch(context: Context, videoId: Int, showMessagePanel: Boolean = false, showKeyboard: Boolean = true) {
            val intent = Intent(context, LiveChatActivity::class.java)
            intent.putExtra("ARG_LW_INPUT", videoId)
            intent.putExtra("ARG_LW_INPUT_2", showMessagePanel)
            intent.putExtra("ARG_LW_INPUT_3", showKeyboard)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}
