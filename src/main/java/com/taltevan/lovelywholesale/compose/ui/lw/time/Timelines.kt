/*
 * Renders a vertical timeline in which each entry has a date and time column, an icon, a bold
 * description, and a thin line joining its icon to the one above. ExpandableTimelines picks either
 * the full list or the shorter list from the expanded flag of a TimelinesState and passes it to
 * Timelines. It flips that flag when the toggle row is clicked. Timelines tags each entry's
 * composables with index-suffixed layout ids. timelinesConstraintSet builds matching constraints
 * from the entry count alone, so the id strings in both places must agree.
 */
package com.taltevan.lovelywholesale.compose.ui.lw.time

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberImagePainter
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.Martin
import com.taltevan.lovelywholesale.compose.ui.theme.TipsFontGray

/**
 * remember has no keys here, so the value argument is read only on the first composition, and
 * later calls with a different value keep the existing state.
 */
@Composable
fun rememberTimelinesState(value: TimelinesValue = TimelinesValue.Collapsed): TimelinesState {
    return remember { TimelinesState(value) }
}

/**
 * When collapsed, subList is shown, and list is shown once expanded. For example, with five
 * entries in list and two in subList, two rows appear with the viewAllTag label and a downward
 * arrow.
 */
@Composable
fun ExpandableTimelines(
    modifier: Modifier = Modifier,
    state: TimelinesState = rememberTimelinesState(),
    list: List<TimelineData> = listOf(),
    subList: List<TimelineData> = listOf()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Timelines(modifier = Modifier.fillMaxWidth(), list = if (state.isExpanded) list else subList)
        // Only the sizes are compared, so two different lists of equal length hide the toggle row
        // and the user can never switch between them.
        if (list.size != subList.size) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable(
                        onClick = { state.toggle() }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(
                        id = if (state.isExpanded) R.string.viewLessTag else R.string.viewAllTag
                    ),
                    style = MaterialTheme.typography.button.copy(
                        color = TipsFontGray,
                        fontSize = 12.sp
                    )
                )
                Spacer(modifier = Modifier.width(5.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down_24dp),
                    modifier = Modifier
                        .size(10.dp)
                        .rotate(degrees = animateFloatAsState(if (state.isExpanded) -180f else 0f).value),
                    tint = Martin,
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
fun Timelines(modifier: Modifier = Modifier, list: List<TimelineData> = listOf()) {
    val padding = 15.dp
    // The constraint set is rebuilt on every recomposition because nothing here remembers it, and
    // it depends only on list.size and not on the entries' contents.
    val constraintSet = timelinesConstraintSet(list.size)
    ConstraintLayout(
        constraintSet,
        modifier = modifier
    ) {
        // Each index emits date, icon and desc composables, plus a line for every index after the
        // first. The constraint set looks up these children by layout id.
        list.forEachIndexed { index, data ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .layoutId("date$index"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = data.date,
                    style = MaterialTheme.typography.body2.copy(
                        color = FontBlack,
                        fontSize = 12.sp
                    )
                )
                Text(
                    text = data.time,
                    style = MaterialTheme.typography.body2.copy(
                        color = TipsFontGray,
                        fontSize = 12.sp
                    )
                )
            }
            // Coil loads data.icon asynchronously, and the fixed 30dp size keeps the row height
            // stable while the image is still loading.
            val painter = rememberImagePainter(data = data.icon)
            Image(
                painter = painter, contentDescription = null, modifier = Modifier
                    .layoutId("icon$index")
                    .size(30.dp)
            )
            Text(
                text = data.description,
                modifier = Modifier
                    .padding(padding)
                    .layoutId("desc$index"),
                style = MaterialTheme.typography.body2.copy(
                    color = FontBlack,
                    fontWeight = FontWeight.Bold,
                    fontSize = 13.sp
                )
            )
            // The Canvas is 1dp wide and draws a stroke as wide as itself down its centre. Its
            // height comes from the fillToConstraints rule on its line id.
            if (index > 0) {
                // vertical line joining this entry's icon to the previous one
                Canvas(
                    modifier = Modifier
                        .padding(vertical = 5.dp)
                        .layoutId("line$index")
                        .width(1.dp),
                    onDraw = {
                        drawLine(
                            color = TipsFontGray,
                            start = Offset(size.width / 2, 0f),
                            end = Offset(size.width / 2, size.height),
                            strokeWidth = size.width
                        )
                    }
                )
            }
        }
    }
}

/**
 * Each row sits in a horizontal band between the previous row's bottom barrier and its own. The
 * first row starts at the parent top, and the last row ends at the parent bottom.
 */
private fun timelinesConstraintSet(count: Int): ConstraintSet {
    if (count == 0) {
        // With no entries there is nothing to constrain, so an empty set is returned before any
        // barrier is built over an empty reference array.
        return ConstraintSet { }
    }
    val refs = mutableListOf<ConstrainedLayoutReference>()
    val bottomBarrierList = mutableListOf<ConstraintLayoutBaseScope.HorizontalAnchor>()
    val centerBarriersRef = mutableListOf<ConstrainedLayoutReference>()
    // The ids built here ("date$i", "icon$i", "desc$i", "line$i") must match the layoutId strings
    // used in Timelines, or the composables stay unconstrained.
    return ConstraintSet {
        for (i in 0 until count) {
            refs.add(createRefFor("date$i"))
        }
        val refsArray = refs.toTypedArray()
        // A single end barrier across all date columns puts every icon in the same column, at the
        // right edge of the widest date.
        val rightBarrier = createEndBarrier(*refsArray, margin = 0.dp)
        for (i in 0 until count) {
            val refDate = refs[i]
            val refIcon = createRefFor("icon$i")
            val refDesc = createRefFor("desc$i")
            val refLine = createRefFor("line$i")
            // Every row except the last gets a barrier below the tallest of its three children.
            // For example, with three rows, rows 0 and 1 get barriers and row 2 is bounded by the
            // parent bottom.
            val bottomBarrier = if (i != count - 1) {
                createBottomBarrier(refDate, refIcon, refDesc, margin = 0.dp)
            } else null
            centerBarriersRef.add(refIcon)
            if (bottomBarrier != null) {
                bottomBarrierList.add(bottomBarrier)
            }
            // Barriers are added for each row before the last, so at row i the previous row's
            // barrier is at index i-1. For row 0, getOrNull(-1) returns null, and the parent top
            // is used instead.
            val prevBottomBarrier = bottomBarrierList.getOrNull(i - 1)
            val prevRefIcon = centerBarriersRef.getOrNull(i - 1)

            // The date column is linked to both the top and the bottom of its band, so it is
            // centred vertically within that band.
            constrain(refDate) {
                start.linkTo(parent.start)
                top.linkTo(prevBottomBarrier ?: parent.top)
                bottom.linkTo(bottomBarrier ?: parent.bottom)
            }
            // The icon is linked between the date barrier and the description start, so it is
            // centred in that gap and vertically centred in the band.
            constrain(refIcon) {
                start.linkTo(rightBarrier)
                end.linkTo(refDesc.start)
                top.linkTo(prevBottomBarrier ?: parent.top)
                bottom.linkTo(bottomBarrier ?: parent.bottom)
            }
            // The description has no end link, so its left edge follows the icon and its width
            // comes from its text.
            constrain(refDesc) {
                start.linkTo(refIcon.end)
                top.linkTo(prevBottomBarrier ?: parent.top)
                bottom.linkTo(bottomBarrier ?: parent.bottom)
            }
            // Row 0 has no previous icon, so no line is constrained for it. Timelines only emits
            // "line$index" for index > 0, which matches this.
            if (prevRefIcon != null) {
                // The line spans from the previous icon's bottom to this icon's top and is centred
                // horizontally on the icon. fillToConstraints makes the line's height equal to
                // that gap.
                constrain(refLine) {
                    start.linkTo(refIcon.start)
                    end.linkTo(refIcon.end)
                    top.linkTo(prevRefIcon.bottom)
                    bottom.linkTo(refIcon.top)
                    height = Dimension.fillToConstraints
                }
            }
        }
    }
}

/**
 * The preview wraps empty content in the app theme, so it shows only the background.
 */
@Preview(showBackground = true)
@Composable
fun TimelinesPreview() {
    LovelyWholeSaleTheme { }
}
