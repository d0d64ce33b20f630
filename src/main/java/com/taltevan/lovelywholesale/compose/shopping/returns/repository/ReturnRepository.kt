/*
 * Wraps the returns endpoints of the shared ApiServiceV2 instance in suspend functions that unwrap
 * each response for callers. Most methods call getDataOrException and return either the whole
 * payload or one field of it, so a failed call surfaces as an exception. uploadTrk, cancelReturn
 * and chooseReturnPolicy instead report the outcome as a Boolean taken from isSuccessful. Two
 * Pager-based flows serve the paged lists, and each paging source they create is given this
 * repository together with the request params. The class keeps no state of its own besides the
 * service reference.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.PhotoSampleData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.PhotoSampleRequestParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnAmountRequestParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnCarrier
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnItemsParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnOrderDetail
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnOrderIdParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnOrderParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnOrderRecord
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnPageParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnParams
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnPolicyCode
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnPolicyOptionsData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnReasonData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnRefundOrder
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnRefundOrders
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnScreenData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.UploadTrkParams
import com.taltevan.lovelywholesale.newversion.net.ApiResponse
import com.taltevan.lovelywholesale.newversion.net.ApiResponseV2
import com.taltevan.lovelywholesale.newversion.net.ApiServiceV2
import com.taltevan.lovelywholesale.newversion.products.data.UploadPhotoParams
import com.taltevan.lovelywholesale.utils.CommonUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody.Companion.toRequestBody

class ReturnRepository @Inject constructor() {

    /**
     * Every method goes through this same service object; nothing else is stored between calls.
     */
    private val apiV2 = ApiServiceV2.instance

    suspend fun calcReturnAmount(params: ReturnAmountRequestParams): String {
        val api = apiV2.calcReturnAmount(params)
        // A failed call throws rather than returning a default.
        return api.getDataOrException().amount
    }

    suspend fun getReturnCarriers(): List<ReturnCarrier> {
        // This endpoint takes no arguments, but its service method accepts a RequestBody, so an
        // empty JSON object is sent as the body.
        val api = apiV2.getReturnCarriers("{}".toRequestBody())
        return api.getDataOrException().carriers
    }

    suspend fun uploadTrk(
        params: UploadTrkParams
    ): Boolean {
        val api = apiV2.uploadTrk(params)
        // Failure is reported through isSuccessful; the exception itself is discarded.
        runCatching { api.getDataOrException() }
        return api.isSuccessful
    }

    suspend fun cancelReturn(params: ReturnOrderIdParams): Boolean {
        val api = apiV2.cancelReturn(params)
        // Same pattern as uploadTrk: any error while unwrapping is swallowed, and only the
        // response's success flag reaches the caller.
        runCatching { api.getDataOrException() }
        return api.isSuccessful
    }

    suspend fun chooseReturnPolicy(code: String): Boolean {
        val params = ReturnPolicyCode(code)
        val api = apiV2.chooseReturnPolicy(params)
        // Unlike uploadTrk and cancelReturn, the payload is never unwrapped here, so the result
        // depends on isSuccessful alone.
        return api.isSuccessful
    }

    suspend fun getReturnOptions(): ReturnPolicyOptionsData {
        val api = apiV2.getReturnOptions("{}".toRequestBody())
        return api.getDataOrException()
    }

    suspend fun getReturnOrderDetail(params: ReturnOrderIdParams): ReturnOrderDetail {
        val api = apiV2.getReturnOrderDetail(params)
        return api.getDataOrException().returnOrderDetail
    }

    fun getReturnListFlow(params: ReturnPageParams): Flow<PagingData<ReturnRefundOrder>> {
        // With pageSize 9 and prefetchDistance 1, the next page is requested once the visible
        // position comes within one item of the end of the loaded data. The params object itself
        // serves as the initial key. The factory builds a new paging source for each refresh, and
        // every one of them starts from these same params.
        return Pager(
            config = PagingConfig(
                pageSize = 9,
                prefetchDistance = 1
            ),
            initialKey = params,
            pagingSourceFactory = {
                ReturnRecordListPagingSource(this, params)
            }
        ).flow
    }

    /**
     * onComplete is optional and is forwarded unchanged to every ReturnRecordPagingSource the
     * factory creates.
     */
    fun getReturnOrderRecordFlow(params: ReturnOrderParams, onComplete: ((String?) -> Unit)? = null): Flow<PagingData<ReturnRefundOrder>> {
        return Pager(
            config = PagingConfig(
                pageSize = 9,
                prefetchDistance = 1
            ),
            initialKey = params,
            pagingSourceFactory = {
                ReturnRecordPagingSource(this, params, onComplete)
            }
        ).flow
    }

    /**
     * Returns the full page payload rather than a single field, and any failure is thrown to the
     * caller.
     */
    suspend fun getReturnOrderList(params: ReturnPageParams): ReturnRefundOrders {
        val api = apiV2.getReturnOrderList(params)
        return api.getDataOrException()
    }

    suspend fun getReturnOrderRecord(params: ReturnOrderParams): ReturnOrderRecord {
        val api = apiV2.getReturnOrderRecord(params)
        return api.getDataOrException()
    }

    suspend fun getReturnItems(params: ReturnItemsParams): ReturnScreenData {
        val api = apiV2.getReturnItems(params)
        return api.getDataOrException()
    }

    suspend fun getReturnReasons(): ReturnReasonData {
        val api = apiV2.getReturnReasons("{}".toRequestBody())
        return api.getDataOrException()
    }

    suspend fun getPhotoSampleDat(code: String): PhotoSampleData {
        // The code is wrapped in PhotoSampleRequestParams before it is sent.
        val api = apiV2.getPhotoSampleData(PhotoSampleRequestParams(code))
        return api.getDataOrException()
    }

    suspend fun submitReturn(params: ReturnParams): Int {
        val api = apiV2.submitReturn(params)
        // Only the id of the newly created return order is passed back from the response.
        return api.getDataOrException().returnOrderId
    }

    suspend fun uploadPhoto(path: String): String {
        // If the file cannot be encoded, the method returns an empty string without making any
        // network call. Callers must therefore treat an empty result as "nothing uploaded".
        val base64: String = CommonUtils.byteArray2Base64(File(path)) ?: return  ""
        val params = UploadPhotoParams(base64)
        val response = apiV2.uploadPhoto(params)
        // Passing false to getDataOrException changes its behaviour from the default used
        // elsewhere in this class.
        return response.getDataOrException(false).realPath
    }

    suspend fun getReturnOrderCount(): Int {
        // Any failure falls back to a count of 0.
        return try {
            // The request is built inside the try, so errors from the call itself fall back to 0,
            // along with errors from unwrapping its result.
            val api = apiV2.getReturnOrderCount("{}".toRequestBody())
            api.getDataOrException(false).count
        } catch (e: Exception) {
            0
        }
    }
}
