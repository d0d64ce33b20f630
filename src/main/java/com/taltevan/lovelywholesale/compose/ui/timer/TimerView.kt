/*
 * Renders a timer readout in Jetpack Compose from a TimerType and a TimerData. The TimerType
 * decides which of days, hours, minutes and seconds appear and whether each digit is boxed on its
 * own. The TimerData supplies each unit's tens and ones digit. TimerView is the single layout
 * routine: for each enabled unit it draws two digits and an optional label, and it puts separators
 * only between adjacent enabled units. The other composables are fixed stylings that pass
 * modifiers and text styles into TimerView, and no state is held between compositions.
 */
package com.taltevan.lovelywholesale.compose.ui.timer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.LogUtils
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.theme.BackGroundColor
import com.taltevan.lovelywholesale.compose.ui.theme.Orange
import com.taltevan.lovelywholesale.compose.ui.theme.Typography

/**
 * 显示天时分秒
 * @param componentModifier 组件装饰器，给天、时、分、秒外面添加装饰
 * @param digitModifier 数字装饰器，给天、时、分、秒里面的数字添加装饰
 * @param digitStyle 所有数字通用的文字样式
 * @param separatorModifier 分隔符装饰器，分隔符指类似Days之后的冒号
 * @param separatorStyle 所有分隔符通用的文字样式
 * @param unitModifier 单位的装饰器
 * @param unitStyle 所有单位通用的样式
 * @param showUnit  如果不显示天时分秒的单位，请设为false
 */
@Composable
fun TimerView(
    type: TimerType,
    timerData: TimerData,
    modifier: Modifier = Modifier,

    componentModifier: Modifier = Modifier,

    digitModifier: Modifier = Modifier,
    digitStyle: TextStyle = LocalTextStyle.current,

    separator: String = ":",
    separatorModifier: Modifier = Modifier,
    separatorStyle: TextStyle = LocalTextStyle.current,

    unitModifier: Modifier = Modifier,
    showUnit: Boolean = true,
    unitStyle: TextStyle = LocalTextStyle.current
) {
    // The outer Row lays units left to right in the fixed order days, hours, minutes, seconds;
    // each enabled unit is a Column so its label sits centred under its digits.
    Row(modifier = modifier) {

        if (type.dayEnabled()) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // When isSeparatedDigit is false both digits share one Row carrying
                // componentModifier, giving one box per unit; otherwise each digit gets its own
                // Row with that same modifier, so any background or padding in componentModifier
                // is drawn twice per unit.
                if (!type.isSeparatedDigit()) {
                    Row(modifier = componentModifier) {
                        Text(text = "${timerData.dayTens}", modifier = digitModifier, style = digitStyle)
                        Text(text = "${timerData.dayZero}", modifier = digitModifier, style = digitStyle)
                    }
                } else {
                    Row() {
                        Row(modifier = componentModifier) {
                            Text(text = "${timerData.dayTens}", modifier = digitModifier, style = digitStyle)
                        }
                        Row(modifier = componentModifier) {
                            Text(text = "${timerData.dayZero}", modifier = digitModifier, style = digitStyle)
                        }
                    }
                }
                // showUnit only removes the label Text; the digit boxes above it are laid out the
                // same either way.
                if (showUnit) {
                    Text(text = "Days", modifier = unitModifier, style = unitStyle)
                }
            }
        }

        // A separator needs both neighbouring units enabled; for example, with days off and the
        // other three on, exactly two separators appear, one after hours and one after minutes,
        // and none before hours.
        if (type.dayEnabled() && type.hourEnabled()) {
            Text(text = separator, modifier = separatorModifier, style = separatorStyle)
        }
        if (type.hourEnabled()) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                if (!type.isSeparatedDigit()) {
                    Row(modifier = componentModifier) {
                        Text(text = "${timerData.hourTens}", modifier = digitModifier, style = digitStyle)
                        Text(text = "${timerData.hourZero}", modifier = digitModifier, style = digitStyle)
                    }
                } else {
                    Row() {
                        Row(modifier = componentModifier) {
                            Text(text = "${timerData.hourTens}", modifier = digitModifier, style = digitStyle)
                        }
                        Row(modifier = componentModifier) {
                            Text(text = "${timerData.hourZero}", modifier = digitModifier, style = digitStyle)
                        }
                    }
                }
                if (showUnit) {
                    Text(text = "Hours", modifier = unitModifier, style = unitStyle)
                }
            }
        }

        if (type.hourEnabled() && type.minuteEnabled()) {
            Text(text = separator, modifier = separatorModifier, style = separatorStyle)
        }
        if (type.minuteEnabled()) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                if (!type.isSeparatedDigit()) {
                    Row(modifier = componentModifier) {
                        Text(text = "${timerData.minuteTens}", modifier = digitModifier, style = digitStyle)
                        Text(text = "${timerData.minuteZero}", modifier = digitModifier, style = digitStyle)
                    }
                } else {
                    Row() {
                        Row(modifier = componentModifier) {
                            Text(text = "${timerData.minuteTens}", modifier = digitModifier, style = digitStyle)
                        }
                        Row(modifier = componentModifier) {
                            Text(text = "${timerData.minuteZero}", modifier = digitModifier, style = digitStyle)
                        }
                    }
                }
                if (showUnit) {
                    Text(text = "Minutes", modifier = unitModifier, style = unitStyle)
                }
            }
        }

        if (type.minuteEnabled() && type.secondEnabled()) {
            Text(text = separator, modifier = separatorModifier, style = separatorStyle)
        }

        // Seconds are the last unit, so no separator is ever drawn after them; the four unit
        // blocks are written out separately, so a layout change must be made in each of them.
        if (type.secondEnabled()) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                if (!type.isSeparatedDigit()) {
                    Row(modifier = componentModifier) {
                        Text(text = "${timerData.secondTens}", modifier = digitModifier, style = digitStyle)
                        Text(text = "${timerData.secondZero}", modifier = digitModifier, style = digitStyle)
                    }
                } else {
                    Row() {
                        Row(modifier = componentModifier) {
                            Text(text = "${timerData.secondTens}", modifier = digitModifier, style = digitStyle)
                        }
                        Row(modifier = componentModifier) {
                            Text(text = "${timerData.secondZero}", modifier = digitModifier, style = digitStyle)
                        }
                    }
                }
                if (showUnit) {
                    Text(text = "Seconds", modifier = unitModifier, style = unitStyle)
                }
            }
        }


    }
}

/**
 * Shows a timer fixed to the HH_MM_SS type, with no unit labels, next to a small icon, all inside
 * one orange circular outline.
 */
@Composable
fun TimberViewWithIcon(value: TimerData, resId: Int, modifier: Modifier = Modifier) {
    // The shadowing val appends the border after the caller's modifier, so any padding the caller
    // sets lies outside the border rather than inside it.
    val modifier = modifier
        .border(1.dp, Orange, CircleShape)
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        // The background is applied before the 4dp padding, so the orange circle fills the full
        // 20dp and the image is drawn in the inner 12dp.
        Image(painter = painterResource(id = resId), contentDescription = null, modifier = Modifier
            .size(20.dp)
            .background(Orange, CircleShape)
            .padding(4.dp))
        // Logs the millis value each time this composable body runs, which includes every
        // recomposition that reaches it.
        LogUtils.d("TimerView--->${value.millis}")

        val type = TimerType.HH_MM_SS
        // componentModifier keeps its default, so digits are not boxed; digits and separators
        // share the orange body2 style, and each separator gets 5dp on both sides.
        TimerView(
            type, value,
            modifier = Modifier.padding(horizontal = 5.dp),
            digitStyle = MaterialTheme.typography.body2.copy(color = Orange),
            separatorModifier = Modifier.padding(horizontal = 5.dp),
            separatorStyle = MaterialTheme.typography.body2.copy(color = Orange),
            showUnit = false
        )
    }
}

@Preview
@Composable
fun TimberViewWithIconPreview() {
    // The preview feeds a constant TimerData and the R.mipmap.bag_sales icon, so it shows a static
    // value.
    TimberViewWithIcon(value = TimerData(36_000_000), R.mipmap.bag_sales)
}

/**
 * 天\时\分\秒视图
 */
@Composable
fun TimerViewD_H_M_S(type: TimerType, value: TimerData, modifier: Modifier = Modifier) {
    // Digits are black on BackGroundColor boxes, while separators and labels are white and drawn
    // straight onto whatever lies behind the row.
    TimerView(
        type, value,
        modifier = modifier,

        componentModifier = Modifier
            .padding(horizontal = 2.dp)
            .background(BackGroundColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),

        digitStyle = Typography.h6.copy(color = Color.Black),

        separatorModifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
        separatorStyle = Typography.body1.copy(color = Color.White),

        unitStyle = Typography.caption.copy(color = Color.White, fontSize = 11.sp)
    )
}

@Preview
@Composable
fun TimerViewPreview() {
    // The preview repeats the TimerViewD_H_M_S styling but calls TimerView directly with
    // DD_HH_MM_SS_2, so it shows how that type's digit arrangement looks with boxed components.
    TimerView(
        TimerType.DD_HH_MM_SS_2, TimerData(36_000_000),
        componentModifier = Modifier
            .padding(horizontal = 2.dp)
            .background(BackGroundColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),

        digitStyle = Typography.h6.copy(color = Color.Black),

        separatorModifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
        separatorStyle = Typography.body1.copy(color = Color.White),

        unitStyle = Typography.caption.copy(color = Color.White, fontSize = 11.sp)
    )
}
