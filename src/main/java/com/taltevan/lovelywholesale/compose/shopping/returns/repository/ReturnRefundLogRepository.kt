/*
 * Sends a click-logging request for a return item in the background, using the ViewModel's
 * viewModelScope to run the network call.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnOrderIdParams
import com.taltevan.lovelywholesale.newversion.net.ApiServiceV2

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 退款退货专属埋点仓库
 */
class ReturnRefundLogRepository @Inject constructor() : ViewModel() {
    private val apiV2 = ApiServiceV2.getInstance()

    /**
     * 【退款退货列表】单条订单点击
     */
    fun logReturnItemClick(returnId: Int) {
        // The call runs on the IO dispatcher and is cancelled when the ViewModel is cleared.
        // runCatching drops any failure, so a failed log never reaches the caller.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                apiV2.logReturnItemClick(ReturnOrderIdParams(returnId))
            }
        }
    }
}
