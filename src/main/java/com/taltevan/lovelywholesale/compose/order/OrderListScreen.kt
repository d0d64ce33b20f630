/*
 * Builds the order list screen as a scaffold holding a top bar, a tips banner the user can
 * dismiss, a scrollable tab row, and a horizontal pager whose page count is the size of the view
 * model's statusList. The pager state links these parts. The tab row reads its current page for
 * selection and for the indicator, and the pager renders from it. Two effects sync it with the
 * view model both ways: page changes go out through onPageSelected, and positions from
 * targetPositionFlow are animated to. The return list view model is only passed on to the page
 * content.
 */
package com.taltevan.lovelywholesale.compose.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.shopping.returns.ReturnListViewModel
import com.taltevan.lovelywholesale.compose.ui.lw.CommonTopAppBar
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.theme.BackGroundGray
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.compose.ui.theme.Pink100
import kotlinx.coroutines.launch

/**
 * Shared spacing, used both as the banner's inner padding and as the gap between the banner's
 * rows.
 */
private val contentPadding = LWUIDefaults.contentPadding

/**
 * A negative initialPage is clamped to 0 before the pager state is created. Both navigation
 * callbacks default to no-ops.
 */
@OptIn(ExperimentalPagerApi::class)
@ExperimentalMaterialApi
@Composable
fun OrderListScreen(
    orderListViewModel: OrderViewModel = hiltViewModel(),
    returnListViewModel: ReturnListViewModel = hiltViewModel(),
    initialPage: Int = 0,
    onNavigationIconClick: () -> Unit = {},
    onActionIconClick: () -> Unit = {},
) {
    // The paddingValues from the Scaffold are applied to the inner column so the content starts
    // below the top bar.
    Scaffold(
        topBar = {
            CommonTopAppBar(
                title = stringResource(id = R.string.my_orders),
                onNavigationIconClick = onNavigationIconClick,
                actionIcon = R.drawable.ic_customer_service,
                onActionIconClick = onActionIconClick,
            )
        },
        backgroundColor = BackGroundGray,
    ) { paddingValues ->
        Column(Modifier.fillMaxSize().padding(paddingValues)) {
            val tipsTitle = orderListViewModel.tipsTitle
            val tipsContent = orderListViewModel.tipsContent
            // The dismissal is remembered only while this composable stays in composition. Once
            // closed, the banner stays hidden even if the tip values change.
            var showTips by remember { mutableStateOf(true) }
            // The banner appears only when the title and the content are both non-null and
            // non-empty and the banner has not been dismissed. For example, a title with a null
            // content shows nothing.
            if (!tipsTitle.isNullOrEmpty() && !tipsContent.isNullOrEmpty() && showTips) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(Pink100)
                        .padding(contentPadding),
                    verticalArrangement = Arrangement.spacedBy(contentPadding),
                ) {
                    // The Box lets the title stay centred while the close icon is pinned to the
                    // top end of the same row.
                    Box(Modifier.fillMaxWidth()) {
                        Text(
                            text = tipsTitle,
                            modifier = Modifier.align(Alignment.TopCenter),
                            style = MaterialTheme.typography.body2.copy(fontSize = 13.sp, color = FontBlack300),
                        )

                        // A click sets showTips to false, which triggers a recomposition that
                        // drops the whole banner.
                        Image(
                            painter = painterResource(id = R.mipmap.ic_close),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(16.dp)
                                .clickable { showTips = false },
                        )
                    }

                    Text(
                        text = tipsContent,
                        style = MaterialTheme.typography.body2.copy(fontSize = 13.sp, color = FontBlack300),
                    )
                }
            }

            // Example: an initialPage of -1 becomes 0, while 2 is passed through unchanged.
            val pagerState = rememberPagerState(if (initialPage < 0) 0 else initialPage)

            // The Unit key starts this collector once. snapshotFlow emits the current page first
            // and then each distinct change, so the view model also learns the initial page.
            LaunchedEffect(Unit) {
                snapshotFlow { pagerState.currentPage }.collect { page ->
                    orderListViewModel.onPageSelected(page)
                }
            }

            // The pager follows every position the view model asks for (scrollTo).
            LaunchedEffect(Unit) {
                // The suspending scroll runs inside collect, so each target waits for the previous
                // animation to return. Any page change it causes is then reported through the
                // onPageSelected collector above.
                orderListViewModel.targetPositionFlow.collect { page ->
                    pagerState.animateScrollToPage(page)
                }
            }

            // This scope is tied to the screen's composition and is handed to the tabs together
            // with the pager state.
            val coroutineScope = rememberCoroutineScope()
            // The selection follows pagerState.currentPage, and the indicator uses
            // pagerTabIndicatorOffset so it tracks the pager's scroll. zIndex 1 draws the row
            // above the pager, edgePadding 0 removes the leading inset, and the empty divider
            // suppresses the default line.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f),
                backgroundColor = Color.White,
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(Modifier.pagerTabIndicatorOffset(pagerState, tabPositions))
                },
                divider = {},
                tabs = {
                    OrderStatusTabs(orderListViewModel, pagerState, coroutineScope).Content()
                },
            )

            // weight(1f) gives the pager the column height left below the banner and tabs. Each
            // page's content is invoked with the pager scope as receiver and the page index.
            HorizontalPager(
                count = orderListViewModel.statusList.size,
                modifier = Modifier.weight(1f),
                state = pagerState,
                content = { page ->
                    OrderListHorizontalPagerContent(orderListViewModel, returnListViewModel)(this, page)
                },
            )
        }
    }
}
