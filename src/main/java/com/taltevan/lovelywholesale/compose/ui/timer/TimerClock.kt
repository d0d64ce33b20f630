/*
 * Draws a countdown read from a TimerClockState as a row of days, hours, minutes and seconds
 * fields. The state's type picks the largest field shown, and every smaller field follows it.
 * TimerClock lays the fields out as plain text joined by a separator. NiceTimerClock passes each
 * field to ClockComponent, which gives every character its own box, puts the separator to its
 * right and a unit label beneath. TimerClockWithIcon and PreciseClock are styled wrappers over
 * these two, and all of them only read the state's type and its four clock strings.
 */
package com.taltevan.lovelywholesale.compose.ui.timer

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.BackGroundColor
import com.taltevan.lovelywholesale.compose.ui.theme.Typography

@Preview
@Composable
fun TimerClockPreview() {
    // futureTimeSeconds is given here as a plain epoch number; how it is read depends on
    // rememberTimerClockState.
    val state = rememberTimerClockState(type = TimerClickType.DD, futureTimeSeconds = 1634996657)
    // Under the defaults of TimerClockWithIcon, this icon is shown inside a 20 dp circle filled
    // with the theme's primary colour.
    TimerClockWithIcon(value = state, resId = R.mipmap.bag_sales)
}

@Preview
@Composable
fun NiceTimerClockPreview() {
    // The state is built with its constructor here rather than through rememberTimerClockState, so
    // a new TimerClockState is made each time this preview recomposes.
    PreciseClock(clockState = TimerClockState(type = TimerClickType.DD, futureTimeSeconds = 1634996657))
}

/**
 * Shows a pill-shaped outline in one colour, holding an icon badge on the left and a compact
 * TimerClock on the right. The color parameter drives the border, the badge fill and the text, and
 * fontSize applies to digits and separators alike.
 */
@Composable
fun TimerClockWithIcon(
    value: TimerClockState,
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    iconSize: Dp = 20.dp,
    fontSize: TextUnit = 13.sp
) {
    // The border uses CircleShape, so on a row wider than it is tall the ends round off into a
    // pill rather than a circle.
    Row(
        modifier = modifier.border(
            width = 1.dp,
            color = color,
            shape = CircleShape
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters here. Size fixes the badge at iconSize, background fills that
        // whole circle, and the padding after it shrinks only the painted icon. With the 20 dp
        // default, the image is drawn in 20 - 2 × 4 = 12 dp. The null contentDescription leaves
        // the icon unannounced to accessibility services.
        Image(
            modifier = Modifier
                .size(iconSize)
                .background(color, CircleShape)
                .padding(4.dp),
            painter = painterResource(resId),
            contentDescription = null
        )

        // Digits and separators share the same style, so they differ only by the 5 dp horizontal
        // padding around each separator. componentModifier and digitModifier keep their empty
        // defaults.
        TimerClock(
            clockState = value,
            modifier = Modifier.padding(horizontal = 5.dp),
            digitStyle = MaterialTheme.typography.body2.copy(
                color = color,
                fontSize = fontSize
            ),
            separatorModifier = Modifier.padding(horizontal = 5.dp),
            separatorStyle = MaterialTheme.typography.body2.copy(
                color = color,
                fontSize = fontSize
            )
        )
    }
}

/**
 * A NiceTimerClock preset with boxed black digits, white separators and white unit labels in 11 sp
 * caption text.
 */
@Composable
fun PreciseClock(clockState: TimerClockState, modifier: Modifier = Modifier) {
    // In componentModifier, the first 2 dp padding sits outside the rounded background and spaces
    // neighbouring tiles apart. The later 8 dp by 4 dp padding sits inside it. Because
    // ClockComponent applies componentModifier once per character, each digit gets its own filled
    // tile.
    NiceTimerClock(
        clockState = clockState,
        modifier = modifier,
        componentModifier = Modifier
            .padding(horizontal = 2.dp)
            .background(BackGroundColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        digitStyle = Typography.h6.copy(color = Color.Black),
        separatorModifier = Modifier.padding(horizontal = 4.dp),
        separatorStyle = Typography.body1.copy(color = Color.White),
        unitStyle = Typography.caption.copy(color = Color.White, fontSize = 11.sp)
    )
}

/**
 * Draws one field as a row of per-character boxes, with an optional separator beside it and a unit
 * label under it. For the digit "07" it makes two boxes, "0" and "7", each wrapped in
 * componentModifier. An empty digit string makes no boxes, yet the unit label is still drawn.
 */
@Composable
private fun ClockComponent(
    digit: String,
    unit: String,
    modifier: Modifier = Modifier,
    componentModifier: Modifier = Modifier,
    digitModifier: Modifier = Modifier,
    digitStyle: TextStyle = MaterialTheme.typography.body2,
    separator: String? = null,
    separatorModifier: Modifier = Modifier,
    separatorStyle: TextStyle = MaterialTheme.typography.body2,
    unitModifier: Modifier = Modifier,
    unitStyle: TextStyle = MaterialTheme.typography.body2
) {
    ConstraintLayout(modifier = modifier) {
        val (clockComponentRow, clockComponentSeparator, clockComponentUnit) = createRefs()

        // The digit row is anchored at the top start of the layout. The separator and the unit are
        // both placed relative to it, so it sets where the whole component lines up.
        Row(
            modifier = Modifier.constrainAs(clockComponentRow) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (char in digit) {
                Row(
                    modifier = componentModifier,
                ) {
                    Text(
                        text = "$char",
                        modifier = digitModifier,
                        style = digitStyle
                    )
                }
            }
        }

        // A null or empty separator drops the Text entirely, which is how the seconds field ends
        // without a trailing separator. Passing "" as the separator to NiceTimerClock removes all
        // of them.
        if (!separator.isNullOrEmpty()) {
            Text(
                text = separator,
                modifier = separatorModifier.constrainAs(clockComponentSeparator) {
                    // Linking both top and bottom to the digit row centres the separator
                    // vertically against the digits alone, not against the digits plus the unit
                    // below.
                    top.linkTo(clockComponentRow.top)
                    bottom.linkTo(clockComponentRow.bottom)
                    start.linkTo(clockComponentRow.end)
                },
                style = separatorStyle
            )
        }

        Text(
            text = unit,
            modifier = unitModifier.constrainAs(clockComponentUnit) {
                // The unit starts below the digit row, and tying its start and end to the row's
                // edges centres the label horizontally under the digits.
                top.linkTo(clockComponentRow.bottom)
                start.linkTo(clockComponentRow.start)
                end.linkTo(clockComponentRow.end)
            },
            style = unitStyle
        )
    }
}

/**
 * Selects fields the same way as TimerClock, but sends each field through ClockComponent. As a
 * result, characters are boxed separately and every field carries a unit label: "Days", "Hours",
 * "Minutes" or "Seconds".
 */
@Composable
fun NiceTimerClock(
    clockState: TimerClockState,
    modifier: Modifier = Modifier,
    componentModifier: Modifier = Modifier,
    digitModifier: Modifier = Modifier,
    digitStyle: TextStyle = MaterialTheme.typography.body2,
    separator: String = ":",
    separatorModifier: Modifier = Modifier,
    separatorStyle: TextStyle = MaterialTheme.typography.body2,
    unitModifier: Modifier = Modifier,
    unitStyle: TextStyle = MaterialTheme.typography.body2
) {
    // With type DD all four fields appear, HH starts at hours, MM at minutes, and SS shows seconds
    // only. A type matching none of these conditions draws an empty row.
    Row(modifier = modifier) {
        // days clock
        if (clockState.type == TimerClickType.DD) {
            ClockComponent(
                componentModifier = componentModifier,
                digitModifier = digitModifier,
                digit = clockState.daysClock,
                digitStyle = digitStyle,
                separator = separator,
                separatorModifier = separatorModifier,
                separatorStyle = separatorStyle,
                unit = "Days",
                unitModifier = unitModifier,
                unitStyle = unitStyle
            )
        }

        // hours clock
        if (clockState.type == TimerClickType.DD || clockState.type == TimerClickType.HH) {
            ClockComponent(
                componentModifier = componentModifier,
                digitModifier = digitModifier,
                digit = clockState.hoursClock,
                digitStyle = digitStyle,
                separator = separator,
                separatorModifier = separatorModifier,
                separatorStyle = separatorStyle,
                unit = "Hours",
                unitModifier = unitModifier,
                unitStyle = unitStyle
            )
        }

        // minutes clock
        if (clockState.type == TimerClickType.DD || clockState.type == TimerClickType.HH || clockState.type == TimerClickType.MM) {
            ClockComponent(
                componentModifier = componentModifier,
                digitModifier = digitModifier,
                digit = clockState.minutesClock,
                digitStyle = digitStyle,
                separator = separator,
                separatorModifier = separatorModifier,
                separatorStyle = separatorStyle,
                unit = "Minutes",
                unitModifier = unitModifier,
                unitStyle = unitStyle
            )
        }

        // seconds clock
        if (clockState.type == TimerClickType.DD || clockState.type == TimerClickType.HH || clockState.type == TimerClickType.MM || clockState.type == TimerClickType.SS) {
            // Seconds is always the last field drawn, so it gets a null separator and
            // ClockComponent leaves the trailing symbol out.
            ClockComponent(
                componentModifier = componentModifier,
                digitModifier = digitModifier,
                digit = clockState.secondsClock,
                digitStyle = digitStyle,
                separator = null,
                separatorModifier = separatorModifier,
                separatorStyle = separatorStyle,
                unit = "Seconds",
                unitModifier = unitModifier,
                unitStyle = unitStyle
            )
        }
    }
}

/**
 * Draws the selected fields as plain text in one row. Each field's whole string goes into a single
 * Text wrapped by componentModifier and is followed by the separator. Unlike NiceTimerClock, it
 * draws no unit labels and no per-character boxes.
 */
@Composable
fun TimerClock(
    clockState: TimerClockState,
    modifier: Modifier = Modifier,
    componentModifier: Modifier = Modifier,
    digitModifier: Modifier = Modifier,
    digitStyle: TextStyle = MaterialTheme.typography.body2,
    separator: String = ":",
    separatorModifier: Modifier = Modifier,
    separatorStyle: TextStyle = MaterialTheme.typography.body2
) {
    // Field selection matches NiceTimerClock: DD draws all four fields, HH drops days, MM keeps
    // minutes and seconds, and SS keeps only seconds. A type matching none of these draws nothing.
    Row(modifier = modifier) {
        // days clock
        if (clockState.type == TimerClickType.DD) {
            Row(
                modifier = componentModifier,
            ) {
                Text(
                    text = clockState.daysClock,
                    modifier = digitModifier,
                    style = digitStyle
                )
            }

            // The separator follows every field except seconds. For HH with hours "05", minutes
            // "30" and seconds "09", the row reads 05:30:09 with the default separator.
            Text(
                text = separator,
                modifier = separatorModifier,
                style = separatorStyle
            )
        }

        // hours clock
        if (clockState.type == TimerClickType.DD || clockState.type == TimerClickType.HH) {
            Row(
                modifier = componentModifier,
            ) {
                Text(
                    text = clockState.hoursClock,
                    modifier = digitModifier,
                    style = digitStyle
                )
            }

            Text(
                text = separator,
                modifier = separatorModifier,
                style = separatorStyle
            )
        }

        // minutes clock
        if (clockState.type == TimerClickType.DD || clockState.type == TimerClickType.HH || clockState.type == TimerClickType.MM) {
            Row(
                modifier = componentModifier,
            ) {
                Text(
                    text = clockState.minutesClock,
                    modifier = digitModifier,
                    style = digitStyle
                )
            }

            Text(
                text = separator,
                modifier = separatorModifier,
                style = separatorStyle
            )
        }

        // seconds clock
        if (clockState.type == TimerClickType.DD || clockState.type == TimerClickType.HH || clockState.type == TimerClickType.MM || clockState.type == TimerClickType.SS) {
            // No separator follows this block, so the row never ends in a trailing separator.
            Row(
                modifier = componentModifier,
            ) {
                Text(
                    text = clockState.secondsClock,
                    modifier = digitModifier,
                    style = digitStyle
                )
            }
        }
    }
}
