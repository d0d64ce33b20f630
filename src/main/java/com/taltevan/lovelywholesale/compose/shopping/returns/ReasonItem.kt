/*
 * Renders return reasons as selectable rows, where a reason can open a nested list of sub-reasons.
 * SimpleReasonItem draws one row: a highlighted check image or an empty outlined circle, the
 * reason text, and, when expandable, a rotating chevron. ReasonItem puts a SimpleReasonItem above
 * an animated column of child rows built from more. The caller owns whether the parent is checked.
 * ReasonItem remembers which child is chosen and passes child indices upward through onSelect.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.lw.common.LWDivider
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.StockGray

@Composable
fun SimpleReasonItem(
    modifier: Modifier = Modifier,
    reason: String,
    expandable: Boolean = false,
    checked: Boolean = false,
    onClick: () -> Unit = { }
) {
    // clickable comes before padding, so the tappable area includes the 10dp padding and the whole
    // row reacts to a tap.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both branches are 17dp, so the text does not shift when checked changes.
        if (checked) {
            Image(
                painterResource(R.drawable.ic_arrow_yes_highlight), null,
                modifier = Modifier
                    .size(17.dp)
                    .clip(CircleShape)
            )
        } else {
            Box(
                modifier = Modifier
                    .size(17.dp)
                    .clip(CircleShape)
                    .border(0.5.dp, StockGray, CircleShape)
            )
        }
        // weight(1f) gives the text all the width that is left, which keeps the chevron pinned to
        // the end of the row.
        Text(
            text = reason,
            style = MaterialTheme.typography.body2.copy(color = FontBlack300, fontSize = 12.sp),
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f)
        )
        if (expandable) {
            // The down arrow stays at 0° while checked and turns -90° otherwise.
            // animateFloatAsState tweens between the two values whenever checked flips.
            val rotationDegrees = if (checked) 0f else -90f
            val rotationDegreesAnimation by animateFloatAsState(rotationDegrees)

            Icon(
                painterResource(R.drawable.ic_arrow_down_24dp), null,
                tint = FontBlack300,
                modifier = Modifier
                    .rotate(rotationDegreesAnimation)
                    .size(17.dp)
                    .clip(CircleShape)
            )
        }
    }
}

@ExperimentalAnimationApi
@Composable
fun ReasonItem(
    modifier: Modifier = Modifier,
    reason: String,
    more: List<String>? = emptyList(),
    initialChildIndex: Int = 0,
    checked: Boolean = false,
    onSelect: (Int) -> Unit = { _ -> }
) {
    // A null list and an empty list both count as having no children, so no chevron or child
    // column is drawn.
    val expandable = !more.isNullOrEmpty()
    val innerModifier = modifier.fillMaxWidth()

    // remember has no key, so the state is set from initialChildIndex only on first composition.
    // Later changes to that parameter are ignored.
    var childIndex by remember { mutableStateOf(initialChildIndex) }

    Column(modifier = innerModifier) {
        // A tap only selects an unchecked parent, and it reports the remembered child index (0 by
        // default), not a parent-specific value. Tapping an already checked parent does nothing,
        // so the list cannot be collapsed from here.
        SimpleReasonItem(reason = reason, expandable = expandable, checked = checked, onClick = {
            if (!checked) {
                onSelect(childIndex)
            }
        })
        if (expandable) {
            val topMargin = 5.dp
            // The children are shown only while the caller marks the parent checked.
            AnimatedVisibility(checked) {
                Column(
                    modifier = Modifier
                        .padding(start = 25.dp)
                        .fillMaxWidth()
                ) {
                    // A divider goes above each child, and one more is added after the loop. Three
                    // children therefore give four dividers.
                    more?.forEachIndexed{ i, _ ->
                        LWDivider(modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .fillMaxWidth())
                        // Tapping the already selected child is a no-op. Any other child updates
                        // the local index first and then reports i.
                        SimpleReasonItem(reason = more[i], expandable = false, checked = (childIndex == i), onClick = {
                            if (childIndex != i) {
                                childIndex = i
                                onSelect(i)
                            }
                        })
                    }
                    LWDivider(modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth())
                }
            }
        }
    }
}

@ExperimentalAnimationApi
@Preview
@Composable
fun ReasonItemPreview() {
    LovelyWholeSaleTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
        ) {
            // These cases show an unchecked expandable reason, a checked reason with no children,
            // and a checked reason that is expanded with its first child selected.
            ReasonItem(reason = "The Item(s) Arrived Damage", more = listOf("Wrong Size", "Wrong Item", "Poor Quality", "Report Item as Missing"))
            ReasonItem(reason = "The Item(s) Arrived Damage", more = emptyList(), checked = true)
            ReasonItem(reason = "The Item(s) Arrived Poor Quality", more = listOf("Invaild A", "Invaild B", "Invaild C"), checked = true)
        }
    }
}
