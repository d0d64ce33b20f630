/*
 * Keeps the paged return records for one order and the order number they belong to. Unlike the
 * list model, nothing is loaded at construction: prepare(orderId) must run before getRecords, or
 * reading the lateinit records throws. prepare passes a callback to the repository, and the order
 * number it reports becomes belongToOrderNo. Events go out through shared flows on viewModelScope,
 * as in the list model.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.taltevan.lovelywholesale.compose.order.ReturnOrderEvent
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnOrderParams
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
class ReturnOrderRecordViewModel @Inject constructor(
	private val repository: ReturnRepository
) : ViewModel() {
	/**
	 * Stays unassigned until prepare runs.
	 */
	private lateinit var records: Flow<PagingData<ReturnRefundOrder>>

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

	var ready by mutableStateOf(false)
		private set

	/**
	 * Null until the repository calls back with an order number.
	 */
	var belongToOrderNo: String? by mutableStateOf(null)
		private set

	fun sendEvent(event: ReturnOrderEvent) {
		viewModelScope.launch {
			_eventFlow.emit(event)
		}
	}

	fun getRecords(): Flow<PagingData<ReturnRefundOrder>> {
		return records
	}

	/**
	 * Calling this again replaces the flow, and the next callback overwrites belongToOrderNo.
	 */
	fun prepare(orderId: Int) {
		// The repository reports back the order number the return records belong to
		records = repository.getReturnOrderRecordFlow(ReturnOrderParams(orderId, 1)) {
			belongToOrderNo = it
		}
		// Set right after the flow is assigned, so it can be true before any page has loaded or
		// belongToOrderNo has arrived.
		ready = true
	}
}
