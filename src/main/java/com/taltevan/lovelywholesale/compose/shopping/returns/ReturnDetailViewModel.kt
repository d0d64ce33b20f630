/*
 * Holds one return order's detail and the carrier list as Compose state, and runs each server
 * action in a coroutine on the IO dispatcher. refresh loads the detail, and status and
 * shouldUpload are derived from it. uploadTrk and cancelReturn read the detail's id, so refresh
 * must have succeeded before they are called. Results reach the UI as one-shot events on
 * eventFlow: each action sends a start event, then a completion event carrying a success flag.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnCarrier
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnOrderDetail
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnOrderIdParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.UploadTrkParams
import com.taltevan.lovelywholesale.compose.shopping.returns.events.ReturnProcessingEvent
import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ReturnDetailViewModel @Inject constructor(
    private val repository: ReturnRepository
): ViewModel() {

    /**
     * With no replay and 16 extra slots, emit never suspends, and events sent while no one is
     * collecting are lost. If more than 16 events are waiting for a slow collector, the oldest
     * ones are dropped.
     */
    private val _eventFlow = MutableSharedFlow<ReturnProcessingEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val eventFlow: Flow<ReturnProcessingEvent> = _eventFlow

    /**
     * Keeping the detail in snapshot state lets the derivedStateOf properties below recompute when
     * refresh replaces it.
     */
    private val detailState: MutableState<ReturnOrderDetail?> = mutableStateOf(null)
    private val _returnCarriers: SnapshotStateList<ReturnCarrier> = mutableStateListOf()

    private fun setDetail(detail: ReturnOrderDetail?) {
        detailState.value = detail
    }

    val detail: ReturnOrderDetail? get() = detailState.value

    /**
     * 根据返回订单的状态值，返回对应的状态类型
     *
     * @return ReturnStatus 返回订单的状态类型
     */
    val status: ReturnStatus by derivedStateOf {
        // If the detail is null, an empty view type is passed to ReturnStatus.of.
        ReturnStatus.of(detail?.viewType ?: "")
    }

    val shouldUpload by derivedStateOf {
        status == ReturnStatus.UploadTRK
    }

    /**
     * 上传运单号
     *
     * @param trackingNo String 运单号
     * @param carrierId Int 物流承运商编号
     * @param photos List<String> 问题照片，若无则为空列表
     */
    fun uploadTrk(
        trackingNo: String,
        carrierId: Int,
        photos: List<String>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // This event is sent before the photos are uploaded, so the in-progress state also
                // covers those uploads.
                _eventFlow.emit(ReturnProcessingEvent.UploadingTrk)
                val params = createUploadTrkParams(
                    trackingNo = trackingNo,
                    carrierId = carrierId,
                    photos = photos
                )
                val succeed = repository.uploadTrk(params)
                _eventFlow.emit(ReturnProcessingEvent.UploadTrkComplete(succeed))
            } catch (e: Exception) {
                // Any failure, such as a missing detail or a failed photo upload, is reported as
                // UploadTrkComplete(false).
                e.printStackTrace()
                _eventFlow.emit(ReturnProcessingEvent.UploadTrkComplete(false))
            }
        }
    }

    /**
     * 取消返回订单
     */
    fun cancelReturn() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _eventFlow.emit(ReturnProcessingEvent.Canceling)
                // If refresh has not loaded a detail yet, !! throws here, and the catch below
                // reports the cancel as failed.
                val params = ReturnOrderIdParams(id = detail!!.id)
                val succeed = repository.cancelReturn(params)
                _eventFlow.emit(ReturnProcessingEvent.CancelComplete(succeed))
            } catch (e: Exception) {
                e.printStackTrace()
                _eventFlow.emit(ReturnProcessingEvent.CancelComplete(false))
            }
        }
    }

    /**
     * 重新获取退货订单的详情
     *
     * @param orderId Int 退货订单在服务端的编号
     */
    fun refresh(orderId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val detail = repository.getReturnOrderDetail(ReturnOrderIdParams(id = orderId))
                // The detail is stored before the event is sent, so a collector that reads detail
                // sees the new value.
                setDetail(detail)
                _eventFlow.emit(ReturnProcessingEvent.ReturnDetail(detail))
            } catch (e: Exception) {
                // On failure, the previous detail is kept and no event is sent.
                e.printStackTrace()
            }
        }
    }

    /**
     * 取得货运商列表
     *
     * @return List<ReturnCarrier> 货运商列表
     */
    val returnCarriers: List<ReturnCarrier> get() = _returnCarriers

    /**
     * 若货运商列表为空，则从服务端加载货运商列表
     */
    fun loadReturnCarriersIfEmpty() {
        // A loaded list is never reloaded, so the carriers are fetched at most once unless the
        // fetch fails.
        if (returnCarriers.isNotEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val carriers = repository.getReturnCarriers()
                // This check runs again because another call may have filled the list while this
                // fetch was running. Without it, the carriers would be added twice.
                if (returnCarriers.isEmpty()) {
                    _returnCarriers.addAll(carriers)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * 构建UploadTrk接口所需要的参数类，并上传问题照片
     *
     * @param trackingNo 运单号
     * @param carrierId 物流承运商编号
     * @param photos 问题照片
     * @return UploadTrkParams 参数类
     */
    private suspend fun createUploadTrkParams(
        trackingNo: String,
        carrierId: Int,
        photos: List<String>
    ) = UploadTrkParams(
        id = detail!!.id,
        carrierId = carrierId,
        trackingNo = trackingNo,
        filePaths = photos.map {
            // Photos are uploaded one after another, and filePaths keeps the input order. If one
            // upload throws, the whole call fails and trackingNo is not sent.
            repository.uploadPhoto(it)
        }
    )

}
