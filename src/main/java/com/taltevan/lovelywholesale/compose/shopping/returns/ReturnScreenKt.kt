package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.Composable

import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository

/**
 * Shares the view model type with the list screen but shows the refund screen; a new instance is
 * made per composition.
 */
val returnLambda: @Composable () -> Unit = {
    val repository = ReturnRepository()
    val viewModel = ReturnViewModel(repository)
    RefundScreen(viewModel)
}
