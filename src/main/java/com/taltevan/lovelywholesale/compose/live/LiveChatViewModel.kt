/*
 * Keeps the live comment list for one video by combining a repository paging stream with locally
 * accumulated add events. prepare must run first: it stores videoId, builds comments, starts
 * polling and sets ready. Each fetch, whether from the loop or after send, updates commentsNum and
 * appends events to one shared StateFlow.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import com.taltevan.lovelywholesale.compose.live.data.AddLiveCommentParams
import com.taltevan.lovelywholesale.compose.live.data.Conversation
import com.taltevan.lovelywholesale.compose.live.data.LiveCommentParams
import com.taltevan.lovelywholesale.compose.live.repository.LiveRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class LiveChatViewModel @Inject constructor(
    private val repository: LiveRepository
) :
    ViewModel() {
    /**
     * Assigned only in prepare, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var comments: Flow<PagingData<Conversation>>
        private set

    var videoId: Int = 0
        private set

    private fun initComments(): Flow<PagingData<Conversation>> {
        return repository.getLiveComments(LiveCommentParams(videoId, 1))
    }

    var ready by mutableStateOf(false)
        private set


    /**
     * 10 * 1,000 ms gives a 10-second gap between polls.
     */
    private val durationMills = 10 * 1_000L
    private suspend fun fetchLatestComments() {
        val latest = repository.getLiveCommentsByVideo(LiveCommentParams(videoId, 1))
        commentsNum = latest.liveCommentsNum
        latest.liveComments?.let {
            if (it.isNotEmpty()) {
                // Iterating backwards makes the first fetched item the last header inserted. For
                // [a, b, c] the events run c, b, a, so the list ends up starting a, b, c.
                for (index in it.indices.reversed()) {
                    // += builds a new list, so the StateFlow sees a changed value and emits.
                    // Events are never cleared.
                    commentsUpdateEvents.value += CommentUpdateEvents.Add(it[index])
                }
            }
        }
    }

    private fun loopGetComments() {
        // The loop ends only when viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            fetchLatestComments()
            while (true) {
                delay(durationMills)
                fetchLatestComments()
            }
        }
    }

    fun prepare(videoId: Int) {
        this.videoId = videoId
        // Every emission replays all events onto the cached page data. An item equal to an event's
        // item is filtered out before it is inserted as a header, so repeated fetches do not
        // duplicate it.
        comments = initComments().cachedIn(viewModelScope).combine(commentsUpdateEvents) { oldComments, updatedComments ->
            // 合并旧的评论列表和更新的评论事件
            var notRepeatedNewComments = oldComments
            updatedComments.forEach { event ->
                when (event) {
                    is CommentUpdateEvents.Add -> {
                        notRepeatedNewComments =
                            notRepeatedNewComments.filter { event.item != it }.insertHeaderItem(item = event.item)
                    }
                }
            }

            notRepeatedNewComments
        }

        loopGetComments()
        ready = true
    }

    /**
     * The initializer runs at construction, so it is set before prepare can use it.
     */
    private val commentsUpdateEvents: MutableStateFlow<List<CommentUpdateEvents>> =
        MutableStateFlow(emptyList())
    var commentsNum by mutableStateOf(0)
        private set

    fun send(sayWhat: String, conversation: Conversation?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Refetches only when the repository reports success. Without a conversation the user
            // name is null.
            if (repository.sendLiveComment(
                    AddLiveCommentParams(
                        liveId = videoId,
                        sayWhat,
                        conversation?.userName
                    )
                )
            ) {
                fetchLatestComments()
            }
        }
    }
}
