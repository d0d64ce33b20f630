package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.lw.CommonTopAppBar
import com.taltevan.lovelywholesale.compose.ui.lw.LWLoading
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.Font6666

@ExperimentalAnimationApi
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Preview
@Composable
fun RefundScreenPreview() {
    LovelyWholeSaleTheme(false) {

    }
}

@ExperimentalAnimationApi
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun RefundScreen(
    viewModel: ReturnViewModel,
    onNavigationIconClick: () -> Unit = {}
) {
    val context = LocalContext.current
    Scaffold(topBar = {
        CommonTopAppBar(title = {
            RefundScreenTitle(viewModel, context)
        }, navigationIcon = onNavigationIconClick, actionIcon = R.drawable.ic_customer_service, action = {
            RefundScreenAction(viewModel, context)
        })
    }) {
        // A null returnScreenData means the screen has nothing to show yet, so a centered loading
        // indicator fills the space.
        val returnScreenData = viewModel.returnScreenData
        if (returnScreenData == null) {
            // The Scaffold content padding is applied here so the indicator is centered below the
            // top bar.
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(it),
                contentAlignment = Alignment.Center){
                LWLoading()
            }

        } else {
            val returnable = returnScreenData.returnable
            val nonReturnable = returnScreenData.nonReturnable
            // The pager takes weight(1f) so it fills the height left under the tab row.
            Column(modifier = Modifier.fillMaxSize()) {
                // Tab counts are written onto the shared ReturnTabItem objects on every
                // recomposition, before RefundTabs reads them, so the tab labels follow the latest
                // list sizes. A null list counts as 0.
                ReturnTabItem.Returnable.count = returnable?.size ?: 0
                ReturnTabItem.Nonreturnable.count = nonReturnable?.size ?: 0
                val tabs = listOf(ReturnTabItem.Returnable, ReturnTabItem.Nonreturnable)
                val pagerState = rememberPagerState()
                RefundTabs(tabs, pagerState)

                // tab content
                HorizontalPager(count = 2, modifier = Modifier.weight(1f), state = pagerState) { page ->
                    RefundScreenPage(tabs, returnable, viewModel, nonReturnable)
                }
            }
        }
    }
}

/**
 * Shown in place of a list when there is nothing to display: a placeholder image above a short
 * hint text.
 */
@Composable
private fun EmptyItem(modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {

        Image(
            painter = painterResource(id = R.mipmap.ic_empty_1),
            contentDescription = null
        )

        Text(
            text = stringResource(R.string.lwNothingTips),
            style = MaterialTheme.typography.body2.copy(color = Font6666, fontSize = 13.sp)
        )
    }
}
