/*
 * Holds the screen state for a live video page as Compose snapshot state and fills it from
 * LiveRepository. prepareVideo sets the video id, clears the old state when the id changes and
 * calls getVideoData. getVideoData loads the first live entry and starts a start-time countdown
 * when that entry is live but not yet started. On its first successful load it also starts three
 * loops that poll the thumbs-up, comment and visitor counts every ten seconds. The gift coupon
 * flow runs through prepareLiveGift, reserve, giftCountDown and rewardGift, with one-off signals
 * sent on eventFlow. The instance registers with EventBus when it is created and unregisters in
 * onCleared.
 */
package com.taltevan.lovelywholesale.compose.live

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.os.Build
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltevan.compose.live.events.LiveEvent
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.live.data.InWindowProductGroup
import com.taltevan.lovelywholesale.compose.live.data.LiveCommentParams
import com.taltevan.lovelywholesale.compose.live.data.LiveCoupon
import com.taltevan.lovelywholesale.compose.live.data.LiveGiftParam
import com.taltevan.lovelywholesale.compose.live.data.LiveIdParam
import com.taltevan.lovelywholesale.compose.live.data.LiveWatchingTimeParams
import com.taltevan.lovelywholesale.compose.live.data.VideoProduct
import com.taltevan.lovelywholesale.compose.live.repository.LiveRepository
import com.taltevan.lovelywholesale.compose.ui.timer.TimerClickType
import com.taltevan.lovelywholesale.compose.ui.timer.TimerClockState
import com.taltevan.lovelywholesale.events.UserStatusChangedEvent
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.product.model.ShortenInviteLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * Also implements DefaultLifecycleObserver, so onPause and onResume can make the polling loops
 * skip their requests; these callbacks only run once the instance is added to a lifecycle.
 */
class LovelyLiveViewModel @Inject constructor(
    private val repository: LiveRepository,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Registering here pairs with the unregister in onCleared; without it onMessageEvent never
     * receives user status changes.
     */
    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * Runs on the main thread when the sign-in status changes. It refreshes isLoggedIn, reloads
     * video data (which returns at once while videoId is still 0) and re-requests the gift for the
     * current giftCouponCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserStatusChangedEvent) {
        isLoggedIn = UsersManager.getInstance().isSigned
        getVideoData()
        prepareLiveGift()
    }

    /**
     * 0 means no video has been prepared, and getVideoData returns early while it stays 0. Only
     * prepareVideo sets it.
     */
    var videoId: Int = 0
        private set

    /**
     * True on Android 8.0 (API 26) and above.
     */
    var supportPictureInPicture by mutableStateOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)

    var isScreenPortrait by mutableStateOf(true)
        private set

    /**
     * newOrientation true forces landscape and false forces portrait. isScreenPortrait mirrors the
     * request, so the UI can switch layouts without waiting for a configuration change.
     */
    fun requestFullScreen(context: Activity, newOrientation: Boolean) {
        if (newOrientation) {
            context.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            isScreenPortrait = false
        } else {
            context.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
            isScreenPortrait = true
        }
    }

    fun requestOrientation(orientation: Int) {}

    var isPictureInPictureMode by mutableStateOf(false)
        private set

    fun enterPictureInPictureMode() {
        isPictureInPictureMode = true
    }

    /**
     * Starts as Preparing with 0f and is never reassigned in this class; onConfigurationChanged
     * only calls its onConfigChange callback.
     */
    var videoState: LWVideoState by mutableStateOf(LWVideoState(LWVideoStatus.Preparing, 0f))
        private set

    /**
     * Poll interval in milliseconds (10 seconds) shared by the three repeating loops.
     */
    private val delayMills = 10000L

    /**
     * null until getVideoData finds an entry, and null again after reset. It is then true when the
     * entry is live but not started, otherwise false. liveCountDown sets it to false when the
     * clock runs out on a live entry.
     */
    private val _shouldWaiting = mutableStateOf<Boolean?>(null)
    val shouldWaiting by derivedStateOf { _shouldWaiting.value }

    var masterName by mutableStateOf("")
        private set

    var masterLogo by mutableStateOf("")
        private set

    var isLive by mutableStateOf(false)
        private set
    var isYoutube by mutableStateOf(false)
        private set
    var isFacebook by mutableStateOf(false)
        private set

    /**
     * Read once at construction; onMessageEvent refreshes it.
     */
    var isLoggedIn by mutableStateOf(UsersManager.getInstance().isSigned)
        private set

    var isReceived by mutableStateOf(false)
        private set

    var isReserved by mutableStateOf(false)
        private set

    /**
     * A days-format clock at zero until getVideoData replaces it with createClockState for a live
     * that is waiting to start.
     */
    var liveCountDownState by mutableStateOf(TimerClockState(TimerClickType.DD, 0))
        private set

    var liveVisitorVolume by mutableStateOf(0)
        private set

    /**
     * The job handles are kept so a restart can cancel the previous countdown, and so
     * giftCountDown can tell a running gift job from a finished one.
     */
    private var countDownJob: Job? = null
    private var giftJob: Job? = null

    private val _topic = mutableStateOf("")

    val topic by derivedStateOf { _topic.value }

    private val _recommendProducts = mutableStateListOf<VideoProduct>()

    val recommendProducts: SnapshotStateList<VideoProduct>
        get() = _recommendProducts

    var inWindowProductCount by mutableStateOf(0)
        private set

    private val _inWindowProductsGroup = mutableStateListOf<InWindowProductGroup>()

    val inWindowProductsGroup: SnapshotStateList<InWindowProductGroup>
        get() = _inWindowProductsGroup

    /**
     * Non-null only when the entry has hasCoupon and a non-empty couponCode; prepareLiveGift does
     * nothing without it.
     */
    var giftCouponCode: String? by mutableStateOf(null)
        private set
    /**
     * originalCouponSeconds keeps the server's full value for the watching-time report.
     * couponSeconds is the time left to count down, and it is 0 when the gift is already received
     * or the entry's isCouponSeconds flag is set.
     */
    var originalCouponSeconds by mutableStateOf(0)
        private set
    var couponSeconds by mutableStateOf(0)
        private set

    /**
     * Holds up to two undelivered events for slow collectors and drops the oldest when full, so
     * emit never suspends. Because replay is 0, an event emitted while no one is collecting is not
     * kept.
     */
    private val _eventFlow = MutableSharedFlow<LiveEvent>(
        extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * isStart true starts a job when none exists or the last one is no longer active (finished or
     * cancelled), so a running job is never doubled. false cancels the job but keeps the
     * reference; the next start replaces it, because a cancelled job is inactive.
     */
    fun giftCountDown(isStart: Boolean) {
        if (isStart) {
            if (giftJob == null) {
                giftJob = createGiftJob()
            } else if (!giftJob!!.isActive) {
                giftJob?.cancel()
                giftJob = createGiftJob()
            }
        } else {
            giftJob?.cancel()
        }
    }

    /**
     * One-shot guard: GiftCountDownOver is emitted at most once per view model, even across later
     * jobs or videos, since reset does not restore this flag.
     */
    private var shouldEmitGift = true

    // Counts the coupon seconds down while a signed-in user has reserved and not yet received the gift
    private fun createGiftJob() = viewModelScope.launch(Dispatchers.IO) {
        // Example: with couponSeconds 3, reserved and not received, the job waits 1s, then ticks
        // 2, 1, 0 one second apart. At 0 it reports originalCouponSeconds as watching time and the
        // loop ends. If the conditions do not hold, the value stays put and the loop keeps waiting
        // one second per round.
        if (couponSeconds > 0) {
            delay(1000)
            do {
                if (UsersManager.getInstance().isSigned && isReserved && !isReceived) {
                    couponSeconds -= 1
                }
                // Reached once per run because the loop exits at zero, so the watching-time report
                // always precedes the gift event.
                if (couponSeconds == 0) {
                    repository.recordVideoWatchingTime(
                        LiveWatchingTimeParams(videoId, originalCouponSeconds)
                    )
                }
                if (couponSeconds > 0) delay(1000)
            } while (couponSeconds > 0)
        }

        // Also runs when couponSeconds was already 0 at start, so a reserved user with nothing
        // left to count gets the event right away if the gift is not yet received.
        if (UsersManager.getInstance().isSigned && isReserved && !isReceived && couponSeconds == 0 && shouldEmitGift) {
            shouldEmitGift = false
            _eventFlow.emit(LiveEvent.GiftCountDownOver)
        }
    }

    val eventFlow: Flow<LiveEvent>
        get() = _eventFlow

    var commentsNum by mutableStateOf(0)
        private set

    var thumbsUpNum by mutableStateOf(0)
        private set

    var couponGift: LiveCoupon? by mutableStateOf(null)
        private set

    private var isActivityPause = false
    private var isOrientationWillChange = false
    private var isRewardingGift = false
    private var isPolling = false

    /**
     * Skips when already reserved. isReserved becomes true only when the repository reports
     * success, so a failed call can be tried again.
     */
    fun reserve() {
        if (isReserved) return
        viewModelScope.launch {
            val result = repository.reserve(LiveIdParam(videoId))
            if (result) {
                isReserved = true
            }
        }
    }

    /**
     * Runs as long as viewModelScope lives. While paused it skips the request but still sleeps, so
     * requests resume within ten seconds of onResume.
     */
    private fun loopGetCommentsNum() {
        viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                if (!isActivityPause) fetchCommentNum()
                delay(delayMills)
            }
        }
    }

    private fun loopGetThumbsUpNum() {
        viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                runCatching {
                    if (!isActivityPause) {
                        val remoteNum = repository.getThumbsUpNum(
                            LiveIdParam(videoId)
                        )
                        // Only raises the count, so a lower server value never undoes a higher
                        // count from giveThumbsUp. runCatching swallows failures and the loop
                        // carries on.
                        if (thumbsUpNum < remoteNum) thumbsUpNum = remoteNum
                    }
                }
                delay(delayMills)
            }
        }
    }

    /**
     * Needs a loaded couponGift, and isRewardingGift blocks repeat taps until the call finishes.
     * On success both the gift copy and isReceived are marked received, which also stops the gift
     * job from ticking.
     */
    fun rewardGift() {
        val gift = couponGift ?: return
        if (isRewardingGift) return
        isRewardingGift = true
        viewModelScope.launch {
            val result = repository.rewardGift(
                LiveGiftParam(videoId, gift.couponCode)
            )
            if (result) {
                couponGift = couponGift?.copy(isReceived = true)
                isReceived = true
            }
            isRewardingGift = false
        }
    }

    /**
     * Reads giftCouponCode at call time, so getVideoData must have set it first. On failure the
     * error is printed and couponGift keeps its old value.
     */
    fun prepareLiveGift() {
        val couponCode = giftCouponCode
        if (!couponCode.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val gift = repository.getReservationGift(
                        LiveGiftParam(videoId, couponCode)
                    )
                    couponGift = gift
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * True while getShareLinks is waiting on the repository.
     */
    var isGettingShareLinks by mutableStateOf(false)
        private set

    private val resList = listOf(
        R.mipmap.ic_great_1,
        R.mipmap.ic_great_2,
        R.mipmap.ic_great_3,
        R.mipmap.ic_great_4,
        R.mipmap.ic_great_5,
    )

    /**
     * Rotating index, so taps show ic_great_1 to ic_great_5 in turn; for example, the sixth tap
     * (i=5) gets ic_great_1 again.
     */
    private var i = 0

    private fun randomEmitThumbsUpRes() {
        viewModelScope.launch {
            thumbsUpResFlow.emit(resList[i++ % resList.size])
        }
    }

    /**
     * Shows the icon at once, then sends the thumbs-up and keeps the larger of the local and
     * returned counts; errors are ignored.
     */
    fun giveThumbsUp() {
        randomEmitThumbsUpRes()
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val remoteNum = repository.giveThumbsUp(
                    LiveIdParam(videoId)
                )
                if (thumbsUpNum < remoteNum) thumbsUpNum = remoteNum
            }
        }
    }

    /**
     * A StateFlow exposed as MutableSharedFlow. It starts at null, keeps only the latest icon and,
     * by StateFlow rules, does not re-deliver a value equal to the current one.
     */
    val thumbsUpResFlow: MutableSharedFlow<Int?> = MutableStateFlow(null)

    private suspend fun fetchCommentNum() {
        try {
            // When the request fails, the previous commentsNum stays as it was.
            val result = repository.getLiveCommentsByVideo(LiveCommentParams(videoId, 1))
            commentsNum = result.liveCommentsNum
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cache of the short links for the current video. reset clears it so a new video fetches its
     * own links, and a failed fetch leaves it null so the next call tries again.
     */
    private var shareLinks: List<ShortenInviteLink>? = null

    fun prepareShareLinks(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            getShareLinks(context)
        }
    }

    /**
     * Returns the cached list without a request when one is present. Otherwise it fetches the
     * links, and the finally block clears isGettingShareLinks even on failure.
     */
    suspend fun getShareLinks(context: Context): List<ShortenInviteLink>? {
        if (shareLinks != null) return shareLinks
        isGettingShareLinks = true
        shareLinks = try {
            repository.getLiveShareShortLinks(context, videoId)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            isGettingShareLinks = false
        }
        return shareLinks
    }

    /**
     * Only a change of id clears the old state; the same id just reloads. For example, calling
     * prepareVideo(5) twice resets once and loads twice.
     */
    fun prepareVideo(videoId: Int) {
        if (this.videoId != videoId) {
            this.videoId = videoId
            reset()
        }
        getVideoData()
    }

    /**
     * Clears per-video state so old values don't show for the new id. Running loops and jobs are
     * left alone; the polling loops pick up the new videoId on their next round.
     */
    private fun reset() {
        _shouldWaiting.value = null
        masterName = ""
        isLive = false
        isReserved = false
        liveVisitorVolume = 0
        _topic.value = ""
        _recommendProducts.clear()
        inWindowProductCount = 0
        _inWindowProductsGroup.clear()
        liveCountDownState = TimerClockState(TimerClickType.DD, 0)
        giftCouponCode = null
        couponSeconds = 0
        commentsNum = 0
        thumbsUpNum = 0
        shareLinks = null
    }

    var videoWidth by mutableStateOf(0)
        private set

    var videoHeight by mutableStateOf(0)
        private set

    var videoH5Url by mutableStateOf<String?>(null)
        private set

    var videoSourceUrl by mutableStateOf<String?>(null)
        private set

    /**
     * Cancels any earlier countdown so only one clock ticks. Once a second it calls minus(1L) on
     * the current liveCountDownState until timeOver, makes one more minus call, and then a live
     * entry stops waiting.
     */
    private fun liveCountDown() {
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch(Dispatchers.IO) {
            while (!liveCountDownState.timeOver) {
                liveCountDownState.minus(1L)
                delay(1000)
            }
            liveCountDownState.minus(1L)
            if (isLive) _shouldWaiting.value = false
        }
    }

    private fun updateLiveVisitorVolume() {
        viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                try {
                    if (!isActivityPause) {
                        liveVisitorVolume =
                            repository.getVisitorVolume(LiveIdParam(videoId))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                delay(delayMills)
            }
        }
    }

    /**
     * Under one day (86400 seconds) the clock uses HH, otherwise DD. For example, 3600 gives HH
     * and 90000 gives DD.
     */
    private fun createClockState(seconds: Long): TimerClockState {
        val type = if (seconds < 86400) TimerClickType.HH else TimerClickType.DD
        return TimerClockState(type, seconds)
    }

    /**
     * Runs on IO, and only the first entry of the list is used. With no entry, most fields keep
     * their values, recommended products become empty, the coupon code becomes null and the
     * in-window groups stay untouched.
     */
    private fun getVideoData() {
        if (videoId == 0) return
        viewModelScope.launch(Dispatchers.IO) {
            val liveList = repository.getLiveList(videoId)
            val liveVideoData = liveList?.firstOrNull()
            // Waiting means the entry is live while isStatr is false.
            val shouldWaiting = if (liveVideoData == null) {
                false
            } else {
                liveVideoData.isLive && !liveVideoData.isStatr
            }
            liveVideoData?.let {
                isLive = it.isLive
                // Matching is exact, so any other sourceCode leaves both flags false.
                isYoutube = it.sourceCode == "youtube"
                isFacebook = it.sourceCode == "facebook"
                masterName = it.masterName
                masterLogo = it.imgBinary
                _shouldWaiting.value = shouldWaiting
                _topic.value = it.title
                videoWidth = it.width.toInt()
                videoHeight = it.height.toInt()
                videoH5Url = it.h5Link
                videoSourceUrl = it.sourceUrl
                if (shouldWaiting) {
                    liveCountDownState = createClockState(it.liveStartTimeUnix)
                    liveCountDown()
                }
                isReserved = it.reservation
                isReceived = it.isReceived
                // The loops read videoId each round, so one set serves every later video.
                if (!isPolling) {
                    isPolling = true
                    loopGetThumbsUpNum()
                    loopGetCommentsNum()
                    updateLiveVisitorVolume()
                }
            }

            // Replaces the list rather than appending to it, so a reload does not duplicate
            // products.
            val products = liveVideoData?.liveGoodsList ?: emptyList()
            if (_recommendProducts.isNotEmpty()) {
                _recommendProducts.clear()
            }
            _recommendProducts.addAll(products)

            giftCouponCode =
                if (liveVideoData?.hasCoupon == true && !liveVideoData.couponCode.isNullOrEmpty()) {
                    liveVideoData.couponCode
                } else null
            if (!giftCouponCode.isNullOrEmpty()) {
                // Example: with a server couponSeconds of 300, isReceived false and
                // isCouponSeconds false, the countdown starts at 300. If the gift was received, it
                // starts at 0 and the gift job only checks the emit condition.
                originalCouponSeconds = liveVideoData?.couponSeconds ?: 0
                couponSeconds =
                    if (isReceived || liveVideoData == null || liveVideoData.isCouponSeconds) {
                        0
                    } else liveVideoData.couponSeconds
            }

            // This second request is made only when the list returned an entry; a null result
            // clears the groups to empty.
            if (liveVideoData != null) {
                val products1 = repository.getInWindowProducts(videoId) ?: emptyList()
                val inWindowProducts = products1.map { InWindowProductGroup(it, 0) }
                if (_inWindowProductsGroup.isNotEmpty()) {
                    _inWindowProductsGroup.clear()
                }
                _inWindowProductsGroup.addAll(inWindowProducts)
            }

            // The total is the sum of products across all groups; for example, groups of 3 and 2
            // give 5. It is recomputed even when the groups were not reloaded.
            var inWindowCount = 0
            for (group in _inWindowProductsGroup) {
                inWindowCount += group.products.size
            }
            inWindowProductCount = inWindowCount
        }
    }

    /**
     * Only sets the flag that the loops read; nothing is cancelled.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isActivityPause = true
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isActivityPause = false
    }

    /**
     * Only the flag follows the system; newConfig is not read.
     */
    fun onPictureInPictureModeChanged(isInPIP: Boolean, newConfig: Configuration?) {
        isPictureInPictureMode = isInPIP
    }

    /**
     * Lets the current video state react to the new configuration, if it set a callback.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        videoState.onConfigChange?.invoke()
        isOrientationWillChange = false
    }
}
