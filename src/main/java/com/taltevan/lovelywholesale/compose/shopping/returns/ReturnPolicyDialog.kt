/*
 * Shows a return policy as a popup: ReturnPolicyDialog puts ReturnPolicySheet in a dialog window,
 * and the sheet can also be shown on its own. The sheet renders the policy's HTML text, then one
 * outlined button per option in the policy. Each button's colours come from hex strings in its
 * option. A click passes that option to onConfirm.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.taltevan.lovelywholesale.compose.shopping.returns.data.PolicyOptionData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.PolicyPopupData
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.parseFromHexString
import com.taltevan.lovelywholesale.compose.ui.view.HtmlText

/**
 * Used three times: for the column's outer padding, for an extra horizontal inset on the text, and
 * for the gap before the buttons.
 */
private val screenPadding = LWUIDefaults.screenPadding

@Preview(showBackground = true)
@Composable
fun ReturnPolicySheetPreview() {
    LovelyWholeSaleTheme {
        // Renders the sheet without the dialog window, using PolicyPopupData's default values.
        ReturnPolicySheet(PolicyPopupData())
    }
}

/**
 * Neither callback closes the dialog, so the caller must stop composing it to hide it. With the
 * default no-op onDismissRequest, a back press or an outside tap leaves it showing.
 */
@Composable
fun ReturnPolicyDialog(
    policy: PolicyPopupData,
    onConfirm: (PolicyOptionData) -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        ReturnPolicySheet(policy, onConfirm)
    }
}

@Composable
fun ReturnPolicySheet(
    policy: PolicyPopupData,
    onConfirm: (PolicyOptionData) -> Unit = {},
) {
    Surface(
        shape = MaterialTheme.shapes.medium
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(screenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment =  Alignment.Start
        ) {
            // The text adds this horizontal padding to the column's own, so it sits further in
            // than the buttons, and it is cut off after four lines.
            HtmlText(
                html = policy.content,
                modifier = Modifier
                    .padding(horizontal = screenPadding)
                    .fillMaxWidth(),
                fontSize = 15.sp,
                maxLines = 4,
            )
            Spacer(Modifier.height(screenPadding))
            // Buttons follow list order, and an empty list leaves only the text and spacer.
            policy.buttons.forEach {
                val bgColor = Color.parseFromHexString(it.bgColor)
                val color = Color.parseFromHexString(it.color)
                // The border uses the fill colour, so the outline blends into the background
                // instead of standing out.
                val border = BorderStroke(0.5.dp, bgColor)
                val buttonColors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = bgColor,
                    contentColor = color
                )
                OutlinedButton(
                    onClick = { onConfirm(it) },
                    modifier = Modifier.fillMaxWidth(),
                    border = border,
                    colors = buttonColors
                ) {
                    Text(
                        text = it.text,
                        style = MaterialTheme.typography.body2.copy(
                            color = color,
                            fontSize = 12.sp
                        )
                    )
                }
            }
        }
    }
}
