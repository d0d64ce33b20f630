/*
 * Holds a composable lambda that pairs a new ReturnRepository with a ReturnViewModel and renders
 * RefundScreen with it.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi

import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository

/**
 * Uses the same ReturnViewModel type as ComposableSingletonsReturnableScreenKt1, but shows
 * RefundScreen instead of ReturnableScreen.
 */
@OptIn(ExperimentalAnimationApi::class, ExperimentalFoundationApi::class, ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
val returnLambda: @Composable () -> Unit = {
    val repository = ReturnRepository()
    val viewModel = ReturnViewModel(repository)
    RefundScreen(viewModel)
}
