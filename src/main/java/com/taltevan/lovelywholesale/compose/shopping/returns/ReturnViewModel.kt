/*
 * Drives a return-request screen: it loads an order's returnable items into Compose state, keeps a
 * server-computed refund amount in step with the checked items and their quantities, and checks
 * and sends the request. getReturnScreenData must run first, because it records the order id that
 * updateAmount, loadReturnableItems and submit need; until then those return without doing
 * anything. Network calls run on Dispatchers.IO in viewModelScope, and most failures are only
 * printed. submit reports each outcome as a SubmitEvent on a shared flow that the screen collects.
 * Reasons, photo samples and the policy popup are held in state fields that the UI reads.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.taltevan.lovelywholesale.compose.shopping.returns.data.PhotoSampleData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.PolicyPopupData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReasonDesc
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReasonDetailData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnAmountRequestParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnItemDetail
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnItemsParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnScreenData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.SkuQty
import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository
import com.taltevan.lovelywholesale.compose.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReturnViewModel @Inject constructor(
    private val repository: ReturnRepository
) : BaseViewModel() {
    /**
     * Only getReturnScreenData sets this; while it is null, the methods that read it return early.
     */
    private var _orderId by mutableStateOf<Int?>(null)

    private var _returnScreenData by mutableStateOf<ReturnScreenData?>(null)
    val returnScreenData get() = _returnScreenData

    private val _returnableList = mutableStateListOf<ReturnModifyState>()
    val returnableList: List<ReturnModifyState> get() = _returnableList

    private val _reasons = mutableStateListOf<ReasonDetailData>()
    val reasons: List<ReasonDetailData> get() = _reasons

    private var _photoSampleData by mutableStateOf<PhotoSampleData?>(null)
    val photoSampleData get() = _photoSampleData

    private var sampleJob: Job? = null
    private var sampleCode by mutableStateOf<String?>(null)
    /**
     * The shown sample is cleared only when the code changes, so asking again for the same code
     * keeps the old data visible while it reloads. Any earlier request is cancelled before the new
     * one starts.
     */
    fun getPhotoSampleData(code: String) {
        if (sampleCode != code) {
            _photoSampleData = null
            sampleCode = code
        }
        sampleJob?.cancel()
        sampleJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = repository.getPhotoSampleDat(code)
                _photoSampleData = data
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getReturnScreenData(orderId: Int) {
        _orderId = orderId
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The same request is made twice: this result's Returnable builds the editable
                // list, and the second result is kept whole as the screen data. A null Returnable
                // gives an empty list.
                val unselected = repository.getReturnItems(
                    ReturnItemsParams(
                        OrderId = orderId
                    )
                ).Returnable ?: emptyList()

                // Clearing first makes a reload replace the rows rather than append to them.
                if (_returnableList.isNotEmpty()) {
                    _returnableList.clear()
                }

                _returnableList.addAll(unselected.map {
                    ReturnModifyState(it)
                })

                _returnScreenData = repository.getReturnItems(ReturnItemsParams(OrderId = orderId))

                // Runs after the list is filled, so the amount matches the rows' initial checked
                // state.
                updateAmount()


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the order's returnable items again (the request getReturnScreenData makes) in place of
     * the list's; returns when they are in, so the screen then scrolls to the first of them.
     */
    suspend fun loadReturnableItems() {
        // Does nothing when no order has been loaded yet.
        val orderId = _orderId ?: return
        try {
            // Only the request is moved to IO; the list is replaced on the caller's context.
            val returnable = withContext(Dispatchers.IO) {
                repository.getReturnItems(ReturnItemsParams(OrderId = orderId))
            }.Returnable ?: emptyList()
            _returnableList.clear()
            _returnableList.addAll(returnable.map { ReturnModifyState(it) })
            updateAmount()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getReturnReasonData() {
        // Reasons are fetched only while the list is empty. After a failed or empty fetch, the
        // next call tries again.
        if (_reasons.isNotEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.getReturnReasons()
                _reasons.addAll(result.ReasonList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sums the quantities of the checked rows, not the number of rows. For example, checked rows
     * with quantities 2 and 3 give 5, and no checked rows give 0.
     */
    val selectCount by derivedStateOf {
        _returnableList.filter { it.checked }.map { it.quantity }.fold(0) { acc, item ->
            acc + item
        }
    }

    /**
     * Holds the text returned by calcReturnAmount; it stays empty until the first result arrives.
     */
    private var _requestAmount by mutableStateOf("")
    val requestAmount get() = _requestAmount

    fun updateAmount() {
        val orderId = _orderId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // A failure is swallowed, so the last amount stays shown.
            runCatching {
                // Takes the checked rows at the moment the coroutine runs. With none checked, the
                // amount is still requested with an empty Skus list.
                val list = _returnableList.filter { it.checked }
                val params = ReturnAmountRequestParams(
                    OrderId = orderId,
                    Skus = list.map { SkuQty(Sku = it.product.Sku, Qty = it.quantity) }
                )

                _requestAmount = repository.calcReturnAmount(params)
            }
        }
    }

    /**
     * Sent as the request's Description when submitting.
     */
    var description by mutableStateOf("")

    val submitFlow: Flow<SubmitEvent> get() = _submitFlow
    /**
     * This shared flow has no replay, so an event emitted while nothing collects is lost.
     */
    private val _submitFlow = MutableSharedFlow<SubmitEvent>()

    private var submitJob: Job? = null

    /**
     * Emits NotReady after cancelling, so the screen can leave its submitting state.
     */
    fun cancelSubmitting() {
        submitJob?.cancel()
        viewModelScope.launch {
            _submitFlow.emit(SubmitEvent.NotReady)
        }
    }

    /**
     * Checking sets each row to its full ordered Qty, and unchecking resets it to 1. Either way,
     * the amount is then recalculated.
     */
    fun checkAll(value: Boolean) {
        _returnableList.forEach {
            it.check(value)
            if (value) {
                it.changeQuantity(it.product.Qty)
            } else {
                it.changeQuantity(1)
            }
        }
        updateAmount()
    }

    private var _policy by mutableStateOf<PolicyPopupData?>(null)
    val policy get() = _policy

    fun getReasonDetail(mainIndex: Int, secondaryIndex: Int): ReasonDesc? {
        // Returns null for any index out of range, including -1 for an unset choice.
        return _reasons.getOrNull(mainIndex)?.Seconds?.getOrNull(secondaryIndex)
    }

    /**
     * For example, a First of "Damaged" with a sub Desc of "Broken seal" gives "Damaged > Broken
     * seal". If the secondary index is out of range, only First is returned.
     */
    fun getReasonDescription(mainIndex: Int, secondaryIndex: Int): String? {
        val reason = reasons.getOrNull(mainIndex) ?: return null
        val sub = reason.Seconds?.getOrNull(secondaryIndex)
        return if (sub != null) {
            reason.First + " > " + sub.Desc
        } else reason.First
    }

    /**
     * The checks run in this order: nothing selected, then a missing reason, then missing photos.
     * Only the first failing check is emitted.
     */
    fun submit(policyCode: String?) {
        val orderId = _orderId ?: return
        submitJob?.cancel()
        submitJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val list = _returnableList.filter { it.checked }
                if (list.isEmpty()) {
                    _submitFlow.emit(SubmitEvent.NoItemSelect)
                    return@launch
                }
                // The index is into the full list, not into the checked rows, so it points at the
                // row as the screen shows it.
                val invalidItemIndex = _returnableList.indexOfFirst { item ->
                    item.checked && (item.reasonRecord.mainReasonIndex < 0 || item.reasonRecord.secondaryReasonIndex < 0)
                }
                if (invalidItemIndex >= 0) {
                    _submitFlow.emit(SubmitEvent.InvalidReason(invalidItemIndex))
                    return@launch
                }

                // A photo is required only when the reason resolves and its MustUploadPhoto is
                // set.
                val invalidPhotoItemIndex = _returnableList.indexOfFirst { item ->
                    if (!item.checked) return@indexOfFirst false
                    val reason =
                        getReasonDetail(item.reasonRecord.mainReasonIndex, item.reasonRecord.secondaryReasonIndex)
                    reason != null && reason.MustUploadPhoto && item.gallery.photos.isEmpty()
                }
                if (invalidPhotoItemIndex >= 0) {
                    _submitFlow.emit(SubmitEvent.InvalidPhotos(invalidPhotoItemIndex))
                    return@launch
                }

                _submitFlow.emit(SubmitEvent.Submitting)

                // With no policy code given, the return options are fetched. If they ask for a
                // popup, SubmitRedirect is emitted and nothing is sent.
                if (policyCode.isNullOrEmpty()) {
                    val options = getReturnPolicy()
                    if (options?.isPopup == true) {
                        _submitFlow.emit(SubmitEvent.SubmitRedirect)
                        return@launch
                    }
                }

                val params = ReturnParams(
                    OrderId = orderId,
                    Description = description,
                    PolicyPopupCode = policyCode,
                    Items = list.map {
                        val reason = getReasonDetail(it.reasonRecord.mainReasonIndex, it.reasonRecord.secondaryReasonIndex)
                        // Each photo is uploaded in turn before submitReturn is called. Any failed
                        // upload jumps to the catch block, which emits Fail.
                        ReturnItemDetail(Sku = it.product.Sku, Qty = it.quantity, ReasonId = reason?.Id,
                            Photos = it.gallery.photos.map { file ->
                                repository.uploadPhoto(file)
                            })
                    }
                )

                val result = repository.submitReturn(params)
                _submitFlow.emit(SubmitEvent.SubmitReturnSuccess(result))
            } catch (error: Exception) {
                error.printStackTrace()
                _submitFlow.emit(SubmitEvent.Fail)
            }
        }
    }

    /**
     * Also stores the popup data in policy, where the screen can read it.
     */
    private suspend fun getReturnPolicy(): PolicyPopupData? {
        val result = repository.getReturnOptions()
        _policy = result.PolicyPopup

        return _policy
    }
}
