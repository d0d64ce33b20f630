package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.compose.ui.theme.Orange800
import com.taltevan.lovelywholesale.compose.ui.theme.Pink200
import com.taltevan.lovelywholesale.compose.ui.view.HtmlText

val screenPadding: Dp = LWUIDefaults.screenPadding

val contentPadding : Dp = LWUIDefaults.contentPadding

@Composable
private fun ReturnTipsItem(
    modifier: Modifier = Modifier,
    content: String,
    address: String? = null,
    onReturnPolicyClick: () -> Unit = {}
) {
    // Horizontal padding uses contentPadding and vertical uses screenPadding; swapping them
    // changes the card's inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Pink200)
            .padding(horizontal = contentPadding, vertical = screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A null or empty address skips the tag, the address and the spacer together, so no label
        // ever appears without a value after it; smart cast makes address non-null inside.
        if (!address.isNullOrEmpty()) {
            Text(
                text = stringResource(id = R.string.returnAddressTag),
                style = MaterialTheme.typography.body2.copy(
                    color = FontBlack300,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                ),
            )

            Text(
                text = address,
                style = MaterialTheme.typography.body2.copy(
                    color = Orange800,
                    fontSize = 12.sp
                )
            )

            // Separates the address block from the tips below; it is only emitted with the
            // address, so a tips-only item starts flush with the top padding.
            Spacer(modifier = Modifier.height(contentPadding))
        }

        // Empty content renders nothing, leaving only the policy link (and address, if any).
        if (content.isNotEmpty()) {
            HtmlText(content)
        }

        // Always shown, even when both address and content are empty, and aligned to the end
        // regardless of the column's start alignment.
        Text(
            text = stringResource(R.string.returnDetailPolicyTag),
            modifier = Modifier
                .align(Alignment.End)
                .clickable {
                    // Defaults to a no-op, so the link is clickable but inert unless a handler is
                    // passed.
                    onReturnPolicyClick()
                },
            style = MaterialTheme.typography.body2.copy(
                color = FontBlack300,
                fontSize = 12.sp,
                textDecoration = TextDecoration.Underline
            ),
        )
    }
}
