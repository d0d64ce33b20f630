/*
 * Renders a return-reason picker: a centred title with a close icon, a scrolling list of
 * ReasonItem rows built from reasons, and a Confirm button. The chosen main and secondary
 * positions live in local remembered state, seeded from the initial parameters. Each row's
 * onSelect writes both positions, and Confirm hands them to onConfirm and then calls
 * onDismissRequest. A preview renders the sheet with defaults inside the app theme.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReasonDetailData
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack

/**
 * The main position indexes into reasons, and the secondary position is handed to the selected row
 * as its initialChildIndex; unselected rows get 0.
 */
@ExperimentalAnimationApi
@Composable
fun ReturnReasonSheet(
    modifier: Modifier = Modifier,
    reasons: List<ReasonDetailData> = listOf(),
    initialMainReasonPosition: Int? = null,
    initialSecondaryReasonPosition: Int = 0,
    scrollState: ScrollState = rememberScrollState(),
    onDismissRequest: () -> Unit = {},
    onConfirm: (mainReasonPosition: Int, secondaryReasonPosition: Int) -> Unit = { _, _ -> },
) {

    val padding = 10.dp

    // remember has no keys, so a new initialMainReasonPosition passed on recomposition is ignored;
    // null means nothing is chosen yet, which disables Confirm.
    var mainReasonPosition: Int? by remember { mutableStateOf(initialMainReasonPosition) }
    // This value is only meaningful together with mainReasonPosition, and both are overwritten
    // together in onSelect.
    var secondaryReasonPosition: Int by remember { mutableStateOf(initialSecondaryReasonPosition) }

    // fillMaxHeight(2f / 3) sizes the sheet to two thirds of the height its parent allows.
    Column(
        modifier = modifier
            .fillMaxHeight(2f / 3)
    ) {
        Box(modifier = Modifier
            .padding(padding)
            .fillMaxWidth()) {
            Text(
                text = stringResource(id = R.string.lwReasonForReturn),
                style = MaterialTheme.typography.body2.copy(
                    color = FontBlack,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                ),
                modifier = Modifier.align(Alignment.Center),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            // Paired with indication = null below, so tapping the close icon shows no ripple.
            val interactionSource = MutableInteractionSource()
            // The modifier order makes the whole 20dp box the tap target, while the icon is drawn
            // 3dp inside it.
            Image(painter = painterResource(id = R.drawable.ic_close_black),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 5.dp)
                    .align(Alignment.CenterEnd)
                    .size(20.dp)
                    .clickable(interactionSource = interactionSource,
                        indication = null,
                        onClick = { onDismissRequest.invoke() })
                    .padding(3.dp)
            )
        }
        // weight(1f) gives the list whatever height the title, spacer and button leave, so only
        // the list scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(padding)
        ) {
            // Rows are matched to the state by index: picking child 1 in row 2 sets the positions
            // to 2 and 1, and every other row becomes unchecked.
            reasons.forEachIndexed { position, reasonData ->
                ReasonItem(
                    reason = reasonData.First,
                    more = reasonData.Seconds?.let {
                        // A null Seconds list yields null for more, not an empty list.
                        it.map { reason ->
                            reason.Desc
                        }
                    },
                    initialChildIndex = if (mainReasonPosition == position) secondaryReasonPosition else 0,
                    checked = mainReasonPosition == position,
                    onSelect = {
                        mainReasonPosition = position
                        secondaryReasonPosition = it
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(padding))
        // The let guard makes a click do nothing while no main reason is chosen, in addition to
        // the enabled flag.
        Button(onClick = {
            mainReasonPosition?.let {
                onConfirm.invoke(it, secondaryReasonPosition)
                // Dismissal comes after onConfirm, so the caller receives the selection before the
                // sheet is asked to close.
                onDismissRequest.invoke()
            }
        },
            modifier = Modifier
                .padding(horizontal = padding)
                .fillMaxWidth(),
            enabled = mainReasonPosition != null) {
            Text(text = stringResource(id = R.string.lwConfirm),
                style = MaterialTheme.typography.button.copy(
                    color = Color.White
                )
            )
        }
    }
}

/**
 * With the defaults there are no reasons and no selection, so the preview shows only the header,
 * an empty list and a disabled Confirm button.
 */
@ExperimentalAnimationApi
@ExperimentalMaterialApi
@Composable
fun ReturnReasonSheetPreview() {
    LovelyWholeSaleTheme {
        ReturnReasonSheet()
    }
}
