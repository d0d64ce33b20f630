/*
 * Holds the composable content of the return-order list screen as two lambdas. lambda2 applies the
 * app theme and invokes lambda1. lambda1 fills the screen with a gray box and shows the paged
 * return and refund records once the Hilt-provided view model reports it is ready.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnListViewModel
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnRefundRecordSheet
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.BackGroundGray

internal object ComposableSingletonsReturnOrderListFragment {
    @OptIn(ExperimentalMaterialApi::class)
    val lambda1: @Composable () -> Unit = { Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BackGroundGray),
        contentAlignment = Alignment.TopStart
    ) {
        // hiltViewModel binds to the current ViewModelStoreOwner, so the same instance is returned
        // across recompositions.
        val viewModel = hiltViewModel<ReturnListViewModel>()
        // Until ready is true, only the gray background is drawn.
        if(viewModel.ready){
            // getRecords() is called again on every recomposition of this block.
            // collectAsLazyPagingItems then turns the flow into items that the sheet loads page by
            // page.
            ReturnRefundRecordSheet(list = viewModel.getRecords().collectAsLazyPagingItems(), itemElevation = 2.dp)
        }
    } 
}
    val lambda2: @Composable () -> Unit = { LovelyWholeSaleTheme {
        lambda1.invoke()
    } 
}
}
