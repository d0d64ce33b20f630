/*
 * Composable row content for the return status button: it picks a label string from the return
 * status and draws it as body2 text.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.taltevan.lovelywholesale.R

internal class ReturnStatusButtonLabel(
    private val status: ReturnStatus
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope
    ) {
        // Only UploadTRK is matched here, so ProcessingReturn and any other status all fall back
        // to the cancel-request label.
        val text = if (status == ReturnStatus.UploadTRK) {
            stringResource(id = R.string.UploadTRK)
        } else {
            stringResource(id = R.string.cancelTheRequest)
        }

        // Font size is set on a copy of body2, leaving the theme's own style unchanged.
        Text(
            text = text,
            style = MaterialTheme.typography.body2.copy(fontSize = 12.sp)
        )
    }
}
