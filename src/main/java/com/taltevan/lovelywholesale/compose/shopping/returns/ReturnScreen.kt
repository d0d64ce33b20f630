/*
 * Renders the screen for requesting returns: a top bar with a title and a customer-service action,
 * then either a centered loading indicator or two pager tabs for returnable and non-returnable
 * products. RefundScreen reads viewModel.returnScreenData, writes each list's size into the shared
 * ReturnTabItem counts, builds the tabs, and hands each pager page to RefundScreenPage.
 * RefundScreenPage shows an empty placeholder or the list screen for that tab. The help icon and
 * the action icon open content through LWServiceCenterHelper with the Context captured during
 * composition.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.animation.ExperimentalAnimationApi
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnProduct
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.rememberPagerState
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.lw.CommonTopAppBar
import com.taltevan.lovelywholesale.compose.ui.lw.LWLoading
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.Font6666
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper

@ExperimentalAnimationApi
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Preview
@Composable
fun RefundScreenPreview() {
    // The preview passes false to the theme and has an empty body, so it draws nothing from this
    // file.
    LovelyWholeSaleTheme(false) {

    }
}

/**
 * The caller supplies the view model and the back action, which defaults to a no-op.
 */
@ExperimentalAnimationApi
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@OptIn(ExperimentalPagerApi::class)
@Composable
fun RefundScreen(
    viewModel: ReturnViewModel,
    onNavigationIconClick: () -> Unit = {}
) {
    // The Context is read here, during composition, because the click callbacks that open help
    // content run outside composition.
    val context = LocalContext.current
    Scaffold(topBar = {
        CommonTopAppBar(title = {
            RefundScreenTitle(viewModel, context)
        }, onNavigationIconClick = onNavigationIconClick, actionIcon = R.drawable.ic_customer_service, onActionIconClick = {
            RefundScreenAction(viewModel, context)
        })
    }) {
        val returnScreenData = viewModel.returnScreenData
        // While the data is null, only the loading indicator is drawn, inside the scaffold's inner
        // padding.
        if (returnScreenData == null) {
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(it),
                contentAlignment = Alignment.Center){
                LWLoading()
            }

        } else {
            val returnable = returnScreenData.Returnable
            val nonReturnable = returnScreenData.NonReturnable
            Column(modifier = Modifier.fillMaxSize()) {
                // The counts are written onto the shared ReturnTabItem objects on each
                // recomposition, before RefundTabs receives them. A null list counts as 0, so
                // three returnable items and a null non-returnable list give counts 3 and 0.
                ReturnTabItem.Returnable.count = returnable?.size ?: 0
                ReturnTabItem.Nonreturnable.count = nonReturnable?.size ?: 0
                // This list fixes the page order: page 0 is Returnable and page 1 is
                // Nonreturnable. The pager count of 2 must match its size, or tabs[page] goes out
                // of range.
                val tabs = listOf(ReturnTabItem.Returnable, ReturnTabItem.Nonreturnable)
                // The same pager state is passed to both RefundTabs and HorizontalPager.
                val pagerState = rememberPagerState()
                RefundTabs(tabs, pagerState)

                // tab content
                HorizontalPager(count = 2, modifier = Modifier.weight(1f), state = pagerState) { page ->
                    RefundScreenPage(tabs[page], returnable, viewModel, nonReturnable)
                }
            }
        }
    }
}

/**
 * Shows the bold title, followed by a small question icon only when the policy string is neither
 * null nor empty. Tapping the icon opens the policy with the localized return-policy title.
 */
@Composable
private fun RefundScreenTitle(viewModel: ReturnViewModel, context: Context) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.RequestOfReturn),
            style = MaterialTheme.typography.body2.copy(
                color = FontBlack,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        )
        // The policy is read from the view model on each composition, so the icon appears once
        // data with a policy is present.
        val policy = viewModel.returnScreenData?.ReturnPolicy
        if (!policy.isNullOrEmpty()) {
            Icon(
                painter = painterResource(R.drawable.ic_question_mask_2),
                contentDescription = null,
                tint = FontBlack300,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(15.dp)
                    .clickable {
                        LWServiceCenterHelper().open(context, policy, context.getString(R.string.lwReturnPolicy))
                    }
            )
        }
    }
}

/**
 * Runs from the top bar action click and does nothing when the data or its Support value is null.
 */
private fun RefundScreenAction(viewModel: ReturnViewModel, context: Context) {
    viewModel.returnScreenData?.Support?.let {
        LWServiceCenterHelper().open(context, it)
    }
}

/**
 * A null or empty list for the tab shows the placeholder. Otherwise the returnable tab gets the
 * view model rather than its list, while the non-returnable tab receives its non-null list
 * directly.
 */
@ExperimentalAnimationApi
@ExperimentalFoundationApi
@ExperimentalComposeUiApi
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun PagerScope.RefundScreenPage(
    tab: ReturnTabItem,
    returnable: List<ReturnProduct>?,
    viewModel: ReturnViewModel,
    nonReturnable: List<ReturnProduct>?
) {
    // The page shows the tab it is given.
    when (tab) {
        ReturnTabItem.Returnable -> if (returnable.isNullOrEmpty()) EmptyItem() else ReturnableScreen(viewModel)
        ReturnTabItem.Nonreturnable -> if (nonReturnable.isNullOrEmpty()) EmptyItem() else NonreturnableScreen(nonReturnable)
    }
}

@Composable
private fun EmptyItem(modifier: Modifier = Modifier) {
    // The content fills the page and is centered horizontally only, so the image and hint text sit
    // at the top.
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
