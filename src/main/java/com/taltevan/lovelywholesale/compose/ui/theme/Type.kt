/*
 * Declares the app's text styles in two places. The Material Typography is passed to MaterialTheme
 * by LovelyWholeSaleTheme; styles it leaves unset keep Material defaults, and both subtitles are
 * tinted gray. The LWTypography set is reached through LWUITheme. LWUITheme is a plain object, not
 * a composition local, so its styles are the same everywhere and do not follow the surrounding
 * MaterialTheme.
 */
package com.taltevan.lovelywholesale.compose.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Set of Material typography styles to start with
val Typography = Typography(
    body1 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    ),
    body2 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp
    ),
    button = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.W500,
        fontSize = 14.sp
    ),
    caption = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp
    ),
    subtitle1 = TextStyle(
        color = Color.Gray,
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    ),
    subtitle2 = TextStyle(
        color = Color.Gray,
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp
    ),
)

/**
 * The app's own text styles, beside the Material ones: body S/M/L are 12, 14 and 16sp, h6 is 18sp.
 */
class LWTypography(
    val h6Bold: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
    val bodyLBold: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
    val bodyMedium: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal),
    val bodySBold: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
)

object LWUITheme {
    // One LWTypography built with its default styles, created when the object is first accessed
    // and then shared.
    val typography = LWTypography()
}
