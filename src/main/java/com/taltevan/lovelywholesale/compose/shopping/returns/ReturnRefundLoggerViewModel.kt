/*
 * Passes the id of a tapped return item to ReturnRefundLogRepository for logging, adding no state
 * or checks of its own.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.lifecycle.ViewModel
import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRefundLogRepository
import javax.inject.Inject

class ReturnRefundLoggerViewModel @Inject constructor(
    private val repository: ReturnRefundLogRepository
) : ViewModel() {

    fun logReturnItemClick(returnId: Int) {
        repository.logReturnItemClick(returnId)
    }

}
