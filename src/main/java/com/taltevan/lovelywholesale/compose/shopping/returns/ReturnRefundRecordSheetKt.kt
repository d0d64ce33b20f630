/*
 * Supplies three composable lambdas for the return and refund record sheet: a centered loading
 * item for a lazy list, the record screen wired to its view model, and a one-line detail label for
 * a row.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository
import com.taltevan.lovelywholesale.compose.ui.lw.PageLoadingItem

/**
 * Runs in a LazyItemScope, so it is used as a list item; the full-width Box lets PageLoadingItem
 * sit centered across the whole row.
 */
val returnRefundRecordSheetLambda1: @Composable() (LazyItemScope.() -> Unit) =
    {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) { PageLoadingItem() }
    }

/**
 * Builds the same repository and ReturnOrderRecordViewModel pairing as returnRefundRecordLambda
 * and shows the same screen.
 */
@OptIn(ExperimentalMaterialApi::class)
val returnRefundRecordSheetLambda2: @Composable () -> Unit = {
    val repository = ReturnRepository()
    val viewModel = ReturnOrderRecordViewModel(repository)
    ReturnRefundRecordScreen(viewModel)
}
/**
 * Runs in a RowScope and stays on a single line, so a long detail string is cut with an ellipsis
 * rather than making the row taller.
 */
val returnRefundRecordSheetLambda3: @Composable RowScope.() -> Unit =
    {
        Text(
            text = stringResource(R.string.detailTag),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style =
                MaterialTheme.typography.body2.copy(fontSize = 12.sp),
        )
    }
