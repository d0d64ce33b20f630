package com.taltevan.lovelywholesale.compose.order

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tab click: scrolls the pager to the tab's page, animated, in the given scope.
 */
@ExperimentalPagerApi
internal class TabClickAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    /**
     * launch returns at once, so the click never suspends; the scroll runs in scope and stops if
     * scope is cancelled.
     */
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}
