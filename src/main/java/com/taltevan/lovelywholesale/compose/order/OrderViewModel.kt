/*
 * Holds the state for an order list split into status tabs: a Paging flow per status, tips text,
 * an optional banner ad and refund dialog state. Construction builds flows for every tab and
 * checks for orders awaiting review before it fetches the banner. Page selection, receipt
 * confirmation and explicit calls either replace a tab's flow or emit on shared flows that
 * collectors read for events, scroll targets and refreshes. Tips arrive through a callback passed
 * with each load.
 */
package com.taltevan.lovelywholesale.compose.order

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.taltevan.lovelywholesale.bean.Order
import com.taltevan.lovelywholesale.events.OrderListRefreshEvent
import com.taltevan.lovelywholesale.newversion.ads.data.AppAd
import com.taltevan.lovelywholesale.newversion.ads.repository.AdsRepository
import com.taltevan.lovelywholesale.newversion.comment.repository.ReviewRepository
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.payment.orders.data.OrderListParams
import com.taltevan.lovelywholesale.newversion.payment.orders.repository.OrderRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OrderViewModel @Inject constructor(
    private val repository: OrderRepository,
    private val adsRepository: AdsRepository
) : ViewModel() {

    private val reviewRepository: ReviewRepository = ReviewRepository(ApiService.getInstance())
    /**
     * Each event flow here has no replay and 16 extra slots with DROP_OLDEST, so emit never
     * suspends; a 17th unconsumed event drops the oldest, and events emitted while nothing
     * collects are lost.
     */
    private val _refreshEventFlow = MutableSharedFlow<OrderListRefreshEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val refreshEventFlow: Flow<OrderListRefreshEvent> get() = _refreshEventFlow

    private val _eventFlow = MutableSharedFlow<OrderEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val eventFlow: Flow<OrderEvent> get() = _eventFlow

    private val _targetPositionFlow = MutableSharedFlow<Int>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val targetPositionFlow: Flow<Int> get() = _targetPositionFlow

    private val _refundDialogUiState = MutableStateFlow(RefundDialogUiState())
    val refundDialogUiState: StateFlow<RefundDialogUiState> get() = _refundDialogUiState

    private val _uiEvents = MutableSharedFlow<OrderListUiEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val uiEvents: Flow<OrderListUiEvent> get() = _uiEvents

    /** The page the pager shows; -1 until the first selection. */
    private var selectedPage = -1

    /**
     * Written only by the tips callback that refresh passes to repository.getOrders.
     */
    var tipsTitle: String? by mutableStateOf(null)
        private set
    var tipsContent: String? by mutableStateOf(null)
        private set
    // Stops listening for tips once both title and content have been received
    private var onGetTipsComplete: ((title: String?, content: String?) -> Unit)? by mutableStateOf({ title, content ->
        tipsTitle = title
        tipsContent = content
        if (!title.isNullOrEmpty() && !content.isNullOrEmpty()) {
            onGetTipsComplete = null
        }
    })
    val statusList = listOf(
        OrderStatus.All,
        OrderStatus.Unpaid,
        OrderStatus.Preparing,
        OrderStatus.Shipped,
        OrderStatus.Received,
    )

    /**
     * One Paging flow per status; refresh puts a new flow starting at page 1 under that key, and
     * Compose readers of the map see the change.
     */
    val flows = mutableStateMapOf<OrderStatus, Flow<PagingData<Order>>>()

    fun sendEvent(event: OrderEvent) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }

    fun onMessage(message: String?) {
        _refundDialogUiState.value = _refundDialogUiState.value.copy(message = message)
    }

    /**
     * The first page shown was loaded by init; a page selected after it reloads its list, so it
     * shows the orders as they are now.
     */
    fun onPageSelected(page: Int) {
        // Example: a first call with 2 only records it; then 3 reloads Shipped; 3 again does
        // nothing; 7 is out of range, so nothing reloads but 7 is still stored.
        if (selectedPage != -1 && page != selectedPage) {
            statusList.getOrNull(page)?.let { refresh(listOf(it)) }
        }
        selectedPage = page
    }

    fun scrollTo(status: OrderStatus) {
        viewModelScope.launch {
            val index: Int = statusList.indexOf(status)
            // A status missing from statusList, such as Refunded, falls back to tab 0, All.
            _targetPositionFlow.emit(if (index == -1) 0 else index)
        }
    }

    var ad by mutableStateOf<AppAd?>(null)
        private set

    /**
     * Kotlin runs initialisers in textual order, so this block must stay below flows, ad and
     * onGetTipsComplete, or it would use them before they are set.
     */
    init {
        refresh(statusList)
        initAd()
    }

    private fun initAd() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val list = reviewRepository.getOrdersToBeReviewList(1)
                // The banner is requested only when page 1 of orders awaiting review is non-empty;
                // an exception from either call is printed and ad keeps its previous value.
                if (list.isNullOrEmpty()) return@launch
                ad = adsRepository.getOrderListBanner()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun refresh(list: List<OrderStatus>) {
        list.forEach { status ->
            if (status == OrderStatus.Refunded) return@forEach
            // Refunded is skipped and gets no flow; every other status loads page 1 with 9 items,
            // and once the callback has cleared itself a no-op lambda is passed instead.
            flows[status] = repository.getOrders(
                OrderListParams(
                    page = 1,
                    pageSize = 9,
                    orderStatus = status.status
                ), getTips = onGetTipsComplete ?: { _, _ -> }
            )
        }
    }

    fun confirmReceipt(order: Order, onComplete: (isSuccess: Boolean) -> Unit = {}) {
        viewModelScope.launch {
            runCatching {
                // Listeners are notified only on success; if either call throws, runCatching
                // absorbs it and onComplete is not called.
                val success = repository.confirmReceipt(order.order_id)
                if (success) notifyRefresh()
                onComplete(success)
            }
        }
    }

    fun notifyRefresh() {
        viewModelScope.launch {
            // The event carries no data, so collectors cannot tell which order changed.
            _refreshEventFlow.emit(OrderListRefreshEvent)
        }
    }
}
