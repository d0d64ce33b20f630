/*
 * Shows the order number as an OrderNumItem whose text is the lwOrderNoTag string resource
 * formatted with orderNo; the item scope is not used.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.taltevan.lovelywholesale.R

// Extracted from lambdas in ReturnRefundRecordSheet.
internal class ReturnRefundRecordSheetOrderNumContent(
    private val orderNo: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = OrderNumItem(
        text = stringResource(R.string.lwOrderNoTag, orderNo),
    )
}
