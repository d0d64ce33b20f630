/*
 * Embeds an H5 video page in a WebView and keeps it in step with a shared LWVideoState through JS
 * bridge handlers. Page events for status and playback time arrive through registered handlers and
 * update the state. State changes go back to the page as handler calls on seek, on recomposition
 * and on size change. The WebView is built once by the AndroidView factory and held in remembered
 * state so the effects can reach it, and it is destroyed on disposal.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.elvilio.jsbridge.WVJBWebView
import com.taltevan.lovelywholesale.view.CustomWebView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

@Composable
fun LiveWebView(
    modifier: Modifier = Modifier,
    videoState:LWVideoState,
    liveViewModel: LovelyLiveViewModel,
    videoWidth: Float = 1f,
    videoHeight: Float = 1f,
    onProgressChange: ((Int) -> Unit)? = null,
    shouldDestroy: Boolean = false,
    onFullScreenChanged:((isFullScreen: Boolean) -> Unit)? = null
) {

    var coroutineScope = rememberCoroutineScope()
    // Nothing is composed when the H5 URL is null or empty, so no WebView, effects or handlers
    // exist in that case.
    liveViewModel.videoH5Url?.takeIf { it.isNotEmpty() }?.let {
        val web = remember { mutableStateOf<CustomWebView?>(null) }
        // Keyed on shouldDestroy, so flipping that flag runs onDispose and destroys the current
        // WebView, just as leaving composition does.
        DisposableEffect(shouldDestroy) {
            onDispose {
                web.value?.removeAllViews()
                web.value?.destroy()
            }
        }
        // Runs on first composition and on every size change, and acts only for YouTube sources.
        // If the factory has not yet stored the view, web.value is null and the call is skipped.
        LaunchedEffect(videoWidth,videoHeight) {
            if (liveViewModel.isYoutube){
                val obj= JSONObject().apply {
                    put("source",liveViewModel.videoSourceUrl)
                    put("width",  videoWidth)
                    put("height",  videoHeight)
                }

                web.value?.callHandler("lw_reloadVideo",obj){

                }
            }
        }
        AndroidView(factory = {
            context->
            CustomWebView(context).apply {
                web.value = this@apply

                // Replaces the state's progress callback so a seek asks the page to jump. The
                // position sent is read from videoState.currentSecond, not from the lambda
                // argument.
                videoState.onProgressChange = { progress ->
                    val obj= JSONObject().apply {
                        put("time",videoState.currentSecond)
                    }
                    this@apply.callHandler("lw_videoJump", obj)
                }

                this.registerHandler("lw_videoStatus") { data: Any?, _: WVJBWebView.WVJBResponseCallback? ->
                    runCatching {
                        val jsonObject = JSONObject(data.toString())
                        if (jsonObject.has("status")){
                            // Status 0 ends, 1 plays and 2 pauses. Other codes are ignored, and
                            // malformed data is swallowed by runCatching.
                            when(jsonObject.getInt("status")){
                                0->{
                                    videoState.end()
                                }
                                1->videoState.play()
                                2->videoState.pause()

                            }
                        }

                    }
                }

                // Time reports are dropped while progress is being updated manually. A report is
                // applied only when totalSeconds > 0 and currentSeconds >= 0, so
                // {currentSeconds:12,totalSeconds:0} is ignored. The total is set before the
                // current second.
                this.registerHandler("lw_videoTime") { data: Any?, _: WVJBWebView.WVJBResponseCallback? ->
                    if (!videoState.isManuallyUpdateProgress){
                        runCatching {
                            val jsonObject = JSONObject(data.toString())
                            if (jsonObject.has("currentSeconds")&&jsonObject.has("totalSeconds")){
                                val currentSeconds =  jsonObject.getInt("currentSeconds")
                                val totalSeconds =  jsonObject.getInt("totalSeconds")
                                if (totalSeconds>0&&currentSeconds>=0){
                                    videoState.updateTotalSeconds(totalSeconds)
                                    videoState.updateCurrentSecond(currentSeconds)
                                }
                            }

                        }
                    }


                }

                // The page pulls source and size on request. The size is captured when the factory
                // runs, which is only once, so later sizes reach the page only through
                // lw_reloadVideo.
                this.registerHandler("lw_videoSource") { _: Any?, callback: WVJBWebView.WVJBResponseCallback ->
                    val obj= JSONObject().apply {
                        put("source",liveViewModel.videoSourceUrl)
                        put("width",  videoWidth)
                        put("height",  videoHeight)
                    }
                    callback.callback(obj)
                }
                this.onProgressChanged {
                    onProgressChange?.invoke(it)
                }
                this.loadAndSyncAppStatus(liveViewModel.videoH5Url)
                // Sends lw_videoPlay once per second, starting after the first one-second delay,
                // until the status leaves Preparing. The loop ends with the composition's scope.
                coroutineScope.launch {
                    while (videoState.status == LWVideoStatus.Preparing){
                        delay(1000L)
                        this@apply.callHandler("lw_videoPlay")
                    }
                }
            }
        }, modifier = modifier,update = {webView->
            if (videoState.status == LWVideoStatus.Playing){
                // The update block runs when observed state changes. Playing sends play, Paused
                // sends pause, and any other status sends nothing.
                webView?.callHandler("lw_videoPlay")
            }else if (videoState.status ==LWVideoStatus.Paused){
                webView?.callHandler("lw_videoPause")
            }
        })
    }

}
