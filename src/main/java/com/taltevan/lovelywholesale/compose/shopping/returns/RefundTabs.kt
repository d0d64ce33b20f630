/*
 * Draws a row of tabs, one per ReturnTabItem, kept in step with a pager. The selected tab and the
 * sliding indicator follow pagerState.currentPage, and tapping a tab animates the pager to that
 * page. Tab index i maps to page i, so list order must match the pager's page order.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.compose.ui.theme.Orange800

import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun RefundTabs(list: List<ReturnTabItem>, pagerState: PagerState) {
    // animateScrollToPage is a suspend function, so each click launches it in a scope tied to this
    // composition.
    val scope = rememberCoroutineScope()
    val tabHeight = 48.dp

    TabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = Color.White,
        contentColor =  Color.White,
        indicator = { tabPositions ->
            Box(Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)) {
                // The bar is fixed at 34 by 2 dp and centred, so it stays that width whatever the
                // tab width, while the outer box slides with the pager's scroll.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(34.dp, 2.dp)
                        .background(Orange800)
                )
            }
        },
        divider = { }) {
        // A title of "Pending" with count 3 gives the label "Pending(3)", orange when selected.
        list.forEachIndexed {  index,  item ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    scope.launch {
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier.height(tabHeight),
                content = {
                    Text(item.title + "(" + item.count + ")",
                        style = MaterialTheme.typography.body2.copy(color = if (pagerState.currentPage == index) Orange800 else FontBlack300))
                }
            )
        }
    }
}
