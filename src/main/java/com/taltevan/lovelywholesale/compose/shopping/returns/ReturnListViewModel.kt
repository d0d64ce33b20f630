/*
 * Keeps the paged list of return and refund orders for a screen and two event streams for its UI.
 * The init block calls refresh, which builds the records flow from the repository and then sets
 * ready, so getRecords can be called as soon as the model exists. sendEvent and notifyRefresh emit
 * on viewModelScope into shared flows, which the UI reads through eventFlow and refreshEventFlow.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.taltevan.lovelywholesale.compose.order.ReturnOrderEvent
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnPageParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnRefundOrder
import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository
import com.taltevan.lovelywholesale.events.OrderListRefreshEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class ReturnListViewModel @Inject constructor(
	private val repository: ReturnRepository
) : ViewModel() {
	/**
	 * Set by refresh from init, so it is assigned before any caller can reach getRecords.
	 */
	private lateinit var records: Flow<PagingData<ReturnRefundOrder>>

	/**
	 * With no replay and 16 extra slots that drop the oldest event, emit never suspends, and an
	 * event sent while nobody collects is lost.
	 */
	private val _eventFlow = MutableSharedFlow<ReturnOrderEvent>(
		extraBufferCapacity = 16,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	)
	val eventFlow: Flow<ReturnOrderEvent>
		get() = _eventFlow

	private val _refreshEventFlow = MutableSharedFlow<OrderListRefreshEvent>(
		extraBufferCapacity = 16,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	)
	val refreshEventFlow: Flow<OrderListRefreshEvent>
		get() = _refreshEventFlow

	/**
	 * Compose state that becomes true once records has been assigned.
	 */
	var ready by mutableStateOf(false)
		private set

	init {
		refresh()
	}

	fun sendEvent(event: ReturnOrderEvent) {
		viewModelScope.launch {
			_eventFlow.emit(event)
		}
	}

	fun getRecords(): Flow<PagingData<ReturnRefundOrder>> {
		return records
	}

	fun refresh() {
		// Each call swaps in a new flow, so a collector still holding the old one keeps showing
		// the old data until it calls getRecords again.
		records = repository.getReturnListFlow(ReturnPageParams(1))
		ready = true
	}

	/**
	 * Emits the OrderListRefreshEvent object itself, so each refresh signal is the same value.
	 */
	fun notifyRefresh() {
		viewModelScope.launch {
			_refreshEventFlow.emit(OrderListRefreshEvent)
		}
	}
}
