/*
 * Shows the returnable-items screen through an object whose invoke builds a ReturnRepository,
 * hands it to a ReturnViewModel and passes that view model to ReturnableScreen.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi

import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository

@Suppress("unused")
internal class ComposableSingletonsReturnableScreenKt1 {
    @OptIn(ExperimentalAnimationApi::class, ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke() {
        val repository = ReturnRepository()
        // The repository is built first because the view model takes it as its only constructor
        // argument.
        val viewModel = ReturnViewModel(repository)
        ReturnableScreen(viewModel)
    }
}
