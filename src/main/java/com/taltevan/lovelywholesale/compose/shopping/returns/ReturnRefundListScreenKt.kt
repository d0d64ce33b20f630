/*
 * Holds a composable lambda that shows the return and refund list screen, wired to a
 * ReturnListViewModel backed by a new ReturnRepository.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable

import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository

@OptIn(ExperimentalMaterialApi::class)
val returnRefundListLambda: @Composable () -> Unit = {
    val repository = ReturnRepository()
    val viewModel = ReturnListViewModel(repository)
    ReturnRefundListScreen(viewModel)
}
