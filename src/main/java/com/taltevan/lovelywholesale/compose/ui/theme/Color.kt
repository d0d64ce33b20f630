/*
 * Holds the app's colour palette as top-level Compose Color constants, written as 0xAARRGGBB
 * literals, plus a parser that turns hex strings into a Color. Theme.kt builds both Material
 * palettes from PrimaryColor, Purple700, Teal200 and Red800.
 */
package com.taltevan.lovelywholesale.compose.ui.theme

import androidx.compose.ui.graphics.Color
import android.graphics.Color as AndroidColor

/**
 * Accepts hex with or without a leading '#', so "DF252D" and "#DF252D" give the same colour. Any
 * string android.graphics.Color.parseColor rejects yields Color.Transparent instead of throwing,
 * so callers get an invisible colour rather than a crash.
 */
fun Color.Companion.parseFromHexString(s: String): Color {
    val hex = if(s.startsWith("#")) s else "#$s"
    return try {
        Color(AndroidColor.parseColor(hex))
    } catch (e: Exception) {
        Color.Transparent
    }
}

val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
val LightGray = Color(0xFFCCCCCC)

val PrimaryColor = Color(0xFFDF252D)
val PrimaryOrange = Color(0xFFE3733A)
val PrimaryOrange2= Color(0xFFE05D5C)
val BackGroundColor= Color(0xFFF5F5F5)
val SurfaceE5= Color(0xFFE5E5E5)

/**
 * The top byte is alpha, so 0x32 is alpha 50 of 255 (about 20% opacity) and 0x50 is alpha 80. The
 * name suffixes give that byte in decimal, not a percentage.
 */
val BlackAlpha50= Color(0x32000000)
val BlackAlpha80= Color(0x50000000)

/**
 * Same rule: alpha bytes 80 and 120 over the RGB of FontBlack.
 */
val BackGroundAlpha80= Color(0x50231F20)
val BackGroundAlpha120= Color(0x78231F20)

val StockGray= Color(0xFF969AA5)

val Gray200= Color(0xFFE9E9E9)
val FontBlack= Color(0xFF231F20)
val FontBlack300= Color(0xFF333333)
val TipsFontGray= Color(0xFF7D7D7D)
val FontGray400= Color(0xFFB5B4B4)
val FontCBCBCB= Color(0xFFCBCBCB)
val Font6666= Color(0xFF666666)
val BackGroundGray= Color(0xFFF7F7F7)
val FontPlaceHolderGray= Color(0xFFA9A9A9)
val DividerGray= Color(0xFFE5E5E5)

// Text colours of dialog titles and of their secondary notes.
val GrayColorTitle= FontBlack300
val GrayColor= Font6666

val Orange= Color(0xFFFF9D2F)
val OrangeLight= Color(0xFFFF9E2E)
val OrangeDark= Color(0xFFFB5C0F)

val Orange800= Color(0xFFE63500)

val GrayB1= Color(0xFFB1B1B1)
val GrayB8= Color(0xFFB8B8B8)
val GrayCB= Color(0xFFCBCBCB)
val GrayD3= Color(0xFFD3D3D3)
val GrayD4= Color(0xFFD4D4D4)
val GrayF9= Color(0xFFF9F9F9)
val GrayF8= Color(0xFFF8F8F8)

val Pink100= Color(0xFFFEFDEB)
val Pink200= Color(0xFFFEFAF7)

val Red100= Color(0xFFFF7978)
val Red200= Color(0xFFD46261)
val Red300= Color(0xFFEC6160)
val Red400= Color(0xFFED6362)
val Red800= Color(0xFFC72727)

val Blue100= Color(0xFF296DDB)
val Martin= Color(0xFF999999)
val Green300= Color(0xFF00C4B2)
val Green400= Color(0xFF00B7A6)
val Blue500= Color(0xFF59A5CA)
val Blue600= Color(0xFF2195CE)
val Blue700= Color(0xFF2498CC)
val Blue800= Color(0xFF3D97D1)
val Blue900= Color(0xFF5F81ED)
