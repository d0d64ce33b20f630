/*
 * Builds one Tab per entry in the view model's status list, in list order. It marks as selected
 * the tab whose index matches the pager's current page, and it hands label drawing to
 * OrderStatusTabContent.
 */
package com.taltevan.lovelywholesale.compose.order

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
internal class OrderStatusTabs(
    private val orderListViewModel: OrderViewModel,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) {

    @ExperimentalPagerApi
    @Composable
    fun Content() {
        orderListViewModel.statusList.forEachIndexed { index, orderStatus ->
            val selected = pagerState.currentPage == index
            Tab(
                selected = selected,
                onClick = TabClickAction(scope, pagerState, index),
            ) {
                with(OrderStatusTabContent(orderStatus, selected)) { Content() }
            }
        }
    }

}
