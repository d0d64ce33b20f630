/*
 * Holds a composable lambda that shows the return and refund record screen, using a
 * ReturnOrderRecordViewModel built over a new ReturnRepository.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable

import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository

@OptIn(ExperimentalMaterialApi::class)
val returnRefundRecordLambda: @Composable () -> Unit = {
    val repository = ReturnRepository()
    val viewModel = ReturnOrderRecordViewModel(repository)
    ReturnRefundRecordScreen(viewModel)
}
