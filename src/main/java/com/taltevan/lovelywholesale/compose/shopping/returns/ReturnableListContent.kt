/*
 * Builds the returnable-products section of a lazy list when invoked with a LazyListScope. It adds
 * one header item, a thick divider and a bold title, and then one row for each entry of
 * viewModel.returnableList. Each row is drawn by SmartReturnProductItem, which gets that entry,
 * the shared view model and a SoftInputOnFocus made from the scope and context held by this
 * object.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import android.content.Context
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.GrayB1
import com.taltevan.lovelywholesale.compose.ui.theme.GrayB8
import kotlinx.coroutines.CoroutineScope

internal class ReturnableListContent(
    private val viewModel: ReturnViewModel,
    private val scope: CoroutineScope,
    private val context: Context
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalAnimationApi::class, ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        // The divider and title share one item, so they scroll together as a single header above
        // the rows.
        lazyListScope.item {
            Divider(
                modifier = Modifier.padding(top = 36.dp),
                thickness = 4.dp,
                color = GrayB8
            )
            Text(
                modifier = Modifier.padding(16.dp),
                text = stringResource(R.string.return_list_title),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = GrayB1
                )
            )
        }
        val returnable = viewModel.returnableList
        // The list is read once per invocation, so the row count is its size at that moment. Each
        // index from 0 until that size reads its entry back from the same list.
        lazyListScope.items(returnable.size) {
            // A new SoftInputOnFocus is created for every row on each composition.
            SmartReturnProductItem(returnable[it], viewModel, SoftInputOnFocus(scope, context))
        }
    }
}
