/*
 * Shows the return and refund list screen, backed by a ReturnListViewModel built directly on a new
 * ReturnRepository.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.Composable
import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository

object `ComposableSingletons$ReturnRefundListScreenKt` {
    /**
     * Each time this block runs, it constructs a fresh view model and repository, because neither
     * is remembered.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        ReturnRefundListScreen(ReturnListViewModel(ReturnRepository()))
    }
}
