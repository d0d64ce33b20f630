/*
 * Hosts a full-screen live video page built with Compose: a reminder screen before the stream
 * starts, the live player once it has started, and a loading indicator until the view model
 * decides which one applies. The video id arrives as an int extra, both at creation and in later
 * intents, and goes to the view model, which loads the video and share links. The activity enters
 * picture-in-picture at the video's aspect ratio and keeps one play or pause action in that window
 * in step with the playback status. While in picture-in-picture it listens for that action's
 * broadcast and drives the shared video state.
 */
package com.taltevan.lovelywholesale.compose.live

import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.util.Rational
import android.view.View

import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.compose.live.analytics.LiveScreenAnalytics
import com.taltevan.lovelywholesale.compose.ui.lw.LWLoading
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.newversion.ARG_LW_INPUT
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.ui.product.ShareDialogFragment
import com.taltevan.lovelywholesale.ui.product.model.ShortenInviteLink
import com.taltevan.lovelywholesale.utils.TaskManager

import dagger.hilt.android.AndroidEntryPoint

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Entry point for the live page; start it with the companion launch so the video id extra is set.
 */
@AndroidEntryPoint
class LiveActivity : Hilt_LiveActivity() {
    /**
     * Assigned only inside the first composition in onCreate, so onNewIntent and
     * onPictureInPictureModeChanged rely on that composition having already run.
     */
    lateinit var viewModel : LovelyLiveViewModel
    /**
     * Taken from the view model during composition; the picture-in-picture broadcast receiver
     * calls play and pause on this object.
     */
    lateinit var videoState: LWVideoState

    /**
     * Reads the raw text resource line by line and rebuilds it, appending a newline after every
     * line, the last one included.
     */
    private fun getFbVideo(): String {
        var inputStream: InputStream =     resources.openRawResource(R.raw.fb_video)
        var inputStreamReader = InputStreamReader(inputStream, "utf-8")
        var reader = BufferedReader(inputStreamReader)

        var str0: String? = ""
        var sb = StringBuilder()
        // The also block stores each line in str0 before the null check, so the loop ends when
        // readLine reaches end of stream.
        while (reader.readLine().also { str0 = it } != null) {
            sb.append(str0).append("\n")
        }
        inputStream.close()
        return sb.toString()
    }

    /**
     * Sticky immersive mode with only the status bar hidden; onResume and onWindowFocusChanged
     * both call it so bars the user swipes in are hidden again.
     */
    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Hide the status bar while keeping a stable full-screen layout
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /**
     * Hides the navigation bar as well as the status bar, using non-sticky immersive mode.
     */
    private fun hideSystemUIFully() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    override fun onResume() {
        super.onResume()
        hideSystemUI()
    }

    /**
     * setIntent makes later reads of intent return this one; a missing extra gives video id 0, and
     * the existing view model reloads the video and share links.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val videoId = intent?.getIntExtra(ARG_LW_INPUT, 0) ?: 0
        viewModel.prepareVideo(videoId)
        viewModel.prepareShareLinks(this@LiveActivity)
    }

    /**
     * Returns false below Android O, and also when the feature query throws.
     */
    private fun isSupportPIPMode(): Boolean {
        var hasSystemFeature = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                hasSystemFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
            }
        } catch (e: Exception) {
        }
        return hasSystemFeature;
    }

    /**
     * The aspect ratio is the video's own size, e.g. 1280 by 720 gives a 1280:720 ratio; returns
     * the system's answer to entering picture-in-picture, or false when the feature is missing.
     */
    private fun minimize(width: Int, height: Int): Boolean {
        if (isSupportPIPMode()) {
            val ratio = Rational(width, height)
            val builder = PictureInPictureParams.Builder()
                    .setAspectRatio(ratio)
            return enterPictureInPictureMode(builder.build())
        }
        return false
    }

    /**
     * Builds the whole page in setContent; the view model and video state fields are set during
     * composition, not before it.
     */
    @ExperimentalAnimationApi
    @ExperimentalMaterialApi
    @ExperimentalComposeUiApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to 0 when the extra is absent.
        val videoId = intent?.getIntExtra(ARG_LW_INPUT, 0) ?: 0

        setContent {
            LovelyWholeSaleTheme {
                Box(modifier = Modifier.fillMaxSize()) {
                    Image(
                        painter = painterResource(id = R.mipmap.ic_live_bg),
                        contentScale = ContentScale.FillBounds,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                    )

                    // Obtained inside composition so Hilt ties it to this activity; recomposition
                    // reassigns the same instance to the field.
                    viewModel = hiltViewModel<LovelyLiveViewModel>()
                    viewModel.supportPictureInPicture = isSupportPIPMode()
                    videoState = viewModel.videoState

                    // Keyed on Unit, so it runs once when this part of the composition is first
                    // entered, loading data and registering the view model for lifecycle events.
                    LaunchedEffect(Unit) {
                        viewModel.prepareVideo(videoId)
                        viewModel.prepareShareLinks(this@LiveActivity)
                        lifecycle.addObserver(viewModel)
                    }

                    var showPIPDialog by remember {
                        mutableStateOf(false)
                    }

                    // Three states: true shows the reminder, false shows the live player, null
                    // shows the loading indicator.
                    val shouldWaiting = viewModel.shouldWaiting
                    if (shouldWaiting == true) {
                        LiveReminderScreen(
                            viewModel.topic,
                            viewModel.isReserved,
                            viewModel.liveCountDownState, !viewModel.giftCouponCode.isNullOrEmpty()
                        ) {
                            // Reservation runs only in the callback given to loginIfNeeded.
                            UsersLander.getInstance().loginIfNeeded(this@LiveActivity) {
                                viewModel.reserve()
                            }
                            // Logs the reserve button click under the reminder page's name string.
                            AppAnalytics.logButtonClick("\u76f4\u64ad\u9884\u7ea6\u9875", "center_button_ReserveNow")
                        }

                        LaunchedEffect(Unit) {
                            AppAnalytics.trackPageView(
                                "\u76f4\u64ad\u9884\u7ea6\u9875",
                                viewModel.videoId.toString()
                            )
                        }
                    } else if (shouldWaiting == false) {
                        // Coroutines launched from this scope are cancelled when the live screen
                        // leaves the composition.
                        val coroutineContext = rememberCoroutineScope()
                        LWLiveScreen(
                            videoState, viewModel, {
                                    // Below Android O the minimize button does nothing; when
                                    // entering picture-in-picture fails, the settings dialog is
                                    // shown instead.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        if (minimize(
                                                viewModel.videoWidth,
                                                viewModel.videoHeight
                                            )
                                        ) {
                                            viewModel.enterPictureInPictureMode()
                                        } else {
                                            showPIPDialog = true
                                        }
                                    }
                            }, {
                                 // Share links are fetched on the IO dispatcher, then the dialog
                                 // is shown on Main because fragment transactions need the main
                                 // thread; failures are only printed.
                                 coroutineContext.launch(Dispatchers.IO) {
                                     try {
                                         val shortenInviteLinks =
                                             viewModel.getShareLinks(this@LiveActivity)
                                        withContext(Dispatchers.Main) {
                                            showShareDialog(shortenInviteLinks)
                                        }
                                    } catch (e1: Exception) {
                                        e1.printStackTrace()
                                    }
                                }
                            }
                        ) {
                                // Closing finishes this activity, navigates to the launcher task
                                // and logs the click.
                                finish()
                                TaskManager.navToLauncherTask(this@LiveActivity.applicationContext)
                                LiveScreenAnalytics.logButtonClick("top_button_Close")
                        }

                        // The key is a boolean, so the effect restarts only when the status moves
                        // into or out of Playing; leaving Playing for a status other than Paused
                        // leaves the actions unchanged.
                        LaunchedEffect(videoState.status == LWVideoStatus.Playing) {
                            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                return@LaunchedEffect
                            }

                            if (isSupportPIPMode()) {
                                if (videoState.status == LWVideoStatus.Playing) {
                                    // While playing the window offers pause, and while paused it
                                    // offers play, each with its own request code so the two
                                    // PendingIntents stay distinct.
                                    updatePictureInPictureActions(R.drawable.ic_pause_24dp, "",
                                        CONTROL_TYPE_PAUSE, REQUEST_PAUSE, viewModel.videoWidth, viewModel.videoHeight)
                                } else if (videoState.status == LWVideoStatus.Paused) {
                                    updatePictureInPictureActions(R.drawable.ic_play_arrow_24dp, "",
                                        CONTROL_TYPE_PLAY, REQUEST_PLAY,
                                        viewModel.videoWidth, viewModel.videoHeight)
                                }
                            }
                        }

                        LaunchedEffect(Unit) {
                            AppAnalytics.trackPageView(
                                "\u76f4\u64ad\u89c6\u9891\u5bfc\u8d2d\u9875",
                                viewModel.videoId.toString()
                            )
                        }
                    } else {
                        LWLoading(modifier = Modifier.align(Alignment.Center))
                    }

                    // Set to true only after a failed minimize; dismissing it sets it back to
                    // false.
                    if (showPIPDialog) {
                        PIPSettingDialog(onDismissRequest = {showPIPDialog = false}, onConfirm = {
                            goPIPSetting()
                        })
                    }
                }
            }
        }
    }

    /**
     * Opens this package's system app details screen; if the intent cannot be started the
     * exception is printed.
     */
    private fun goPIPSetting() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirm runs onConfirm and then dismisses, so the dialog closes after the settings screen is
     * opened.
     */
    @Composable
    fun PIPSettingDialog(onDismissRequest:()->Unit,
                         onConfirm: () -> Unit,) {
        AlertDialog(onDismissRequest = onDismissRequest,
            confirmButton = {
                TextButton(onClick = {
                    onConfirm()
                    onDismissRequest()
                }) {
                    Text("Go")
                }
            },
            dismissButton = {
                TextButton(onClick = onDismissRequest) {
                    Text("Cancel")
                }
            },
            title = {
                Text("Display Over Other Apps")
            },
            text = {
                Text(text = "Please permit \"Display over other apps\" permission for picture-in-picture feature.")
            }
            )
    }

    /**
     * Checks the picture-in-picture app op for this uid and package, with the unsafe variant from
     * Q on and checkOpNoThrow on O to P; it gives false below O or when the service is
     * unavailable.
     */
    private fun hasPIPPermission(): Boolean {
        var hasPermission = false;
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                hasPermission = appOps != null
                        && appOps.unsafeCheckOpNoThrow("android:picture_in_picture", Process.myUid(), packageName) == AppOpsManager.MODE_ALLOWED;
            } else {
                hasPermission = appOps != null && appOps.checkOpNoThrow("android:picture_in_picture", Process.myUid(), packageName) == AppOpsManager.MODE_ALLOWED;
            }
        }
        return hasPermission;
    }

    /**
     * Null links show nothing. An existing fragment is reused by tag, and a visible one gets no
     * new items, which avoids adding duplicates to a dialog already shown.
     */
    internal fun showShareDialog(shortenInviteLinks: List<ShortenInviteLink>?) {
        if (null == shortenInviteLinks) {
            return
        }

        val fm: FragmentManager = supportFragmentManager
        var shareDialogFragment =
            fm.findFragmentByTag("ShareDialogFragment") as? ShareDialogFragment
        if(null == shareDialogFragment) {
            // Starts empty; the loop below adds the links.
            shareDialogFragment = ShareDialogFragment.newInstance(java.util.ArrayList())
        }

        // The page name is set before the visibility check, so even a visible fragment gets it.
        shareDialogFragment.logPageName = "\u76f4\u64ad\u89c6\u9891\u5bfc\u8d2d\u9875"
        if (shareDialogFragment.isVisible) {
            return
        }

        for (inviteLink in shortenInviteLinks) {
            shareDialogFragment.addItem(inviteLink)
        }

        shareDialogFragment.show(fm, "ShareDialogFragment")

    }

    /**
     * Replaces the window's actions with a single RemoteAction whose broadcast carries
     * controlType, and resets the aspect ratio to the given video size.
     */
    internal fun updatePictureInPictureActions(
        iconId: Int,
        title: String,
        controlType: Int,
        requestCode: Int,
        videoWidth: Int,
        videoHeight: Int
    ) {
        val actions: ArrayList<RemoteAction> = ArrayList<RemoteAction> ()

        // This is the PendingIntent that is invoked when a user clicks on the action item.
        // You need to use distinct request codes for play and pause, or the PendingIntent won't
        // be properly updated.
        val intent = PendingIntent.getBroadcast(this@LiveActivity, requestCode,
            Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, controlType), 0 )
        // The icon comes from a drawable resource in this app.
        val icon = Icon.createWithResource(this@LiveActivity, iconId)

        actions.add( RemoteAction(icon, title, title, intent) )

        val pictureInPictureParams = PictureInPictureParams.Builder()
            .setActions(actions)
            .setAspectRatio(Rational(videoWidth, videoHeight))
            .build()
        setPictureInPictureParams(pictureInPictureParams)
    }


    override fun onConfigurationChanged(newConfig : Configuration) {
        super.onConfigurationChanged(newConfig);

        val newOrientation = newConfig.orientation;
    }

    /**
     * Regaining focus, e.g. after a dialog closes, hides the status bar again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI()
        }
    }

    override fun onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isInPictureInPictureMode()
        }
    }

    /**
     * The PendingIntent and the receiver's IntentFilter both use this action string, so they must
     * stay equal.
     */
    private val ACTION_MEDIA_CONTROL = "media_control"
    private val EXTRA_CONTROL_TYPE = "control_type"
    /**
     * Request codes only keep the play and pause PendingIntents apart; the control type values are
     * what the receiver reads.
     */
    internal val REQUEST_PLAY = 1
    internal val REQUEST_PAUSE = 2
    private val REQUEST_INFO = 3
    internal val CONTROL_TYPE_PLAY = 1
    internal val CONTROL_TYPE_PAUSE = 2

    /**
     * Non-null only while in picture-in-picture mode, between registration and unregistration.
     */
    private var mReceiver: BroadcastReceiver? = null
    /**
     * Holds the mode from the last change callback.
     */
    private var isPrePictureInPictureMode = false

    /**
     * Forwards the change to the view model, then registers the media control receiver when
     * entering the mode and unregisters it when leaving.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        isPrePictureInPictureMode = isInPictureInPictureMode
        viewModel.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        if (isInPictureInPictureMode) {
            // Handles the play/pause actions shown in the picture-in-picture window
            mReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (ACTION_MEDIA_CONTROL != intent.action) {
                        return
                    }

                    // A missing extra reads as 0 and matches neither control type, so the
                    // broadcast is ignored.
                    val controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)
                    if (controlType == CONTROL_TYPE_PLAY) {
                        videoState.play()
                    } else if (controlType == CONTROL_TYPE_PAUSE) {
                        videoState.pause()
                    }
                }
            }
            registerReceiver(mReceiver, IntentFilter(ACTION_MEDIA_CONTROL))
        } else {
            unregisterReceiver(mReceiver)
            mReceiver = null
        }
    }

    companion object {
        /**
         * Wraps the video id in the extra that onCreate and onNewIntent read, then starts the
         * activity from the given context.
         */
        fun launch(context: Context, videoId: Int) {
            val intent = Intent(context, LiveActivity::class.java).apply {
                putExtra(ARG_LW_INPUT, videoId)
            }
            context.startActivity(intent)
        }
    }
}
