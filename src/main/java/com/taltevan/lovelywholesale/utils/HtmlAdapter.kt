package com.taltevan.lovelywholesale.utils

/**
 * Makes server HTML readable by Html.fromHtml, which knows "#RRGGBB" colours but not CSS "rgb()".
 */
class HtmlAdapter {

    /**
     * Matches only whole numbers of one to three digits; percentages or decimals such as "rgb(10%,
     * 0, 0)" stay as they are.
     */
    private val rgb = Regex("""rgba?\(\s*(\d{1,3})\s*,\s*(\d{1,3})\s*,\s*(\d{1,3})\s*(?:,[^)]*)?\)""")

    /**
     * Replaces every rgb(r, g, b) (and rgba, whose alpha is dropped) with #RRGGBB, e.g.
     * "rgb(255, 0, 0)" becomes "#FF0000"; channels above 255 are taken as 255.
     */
    fun replaceRGBColorsWithHex(html: String): String {
        // Values from 256 to 999 become FF.
        return rgb.replace(html) { match ->
            val (r, g, b) = match.destructured
            "#%02X%02X%02X".format(
                r.toInt().coerceAtMost(255),
                g.toInt().coerceAtMost(255),
                b.toInt().coerceAtMost(255)
            )
        }
    }
}
