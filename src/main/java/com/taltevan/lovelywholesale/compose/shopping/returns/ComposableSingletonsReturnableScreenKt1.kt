package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.Composable

import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository

@Suppress("unused")
internal class ComposableSingletonsReturnableScreenKt1 {
    /**
     * Calling an instance composes the returnable screen with a repository and view model it
     * creates itself.
     */
    @Composable
    operator fun invoke() {
        val repository = ReturnRepository()
        val viewModel = ReturnViewModel(repository)
        ReturnableScreen(viewModel)
    }
}
