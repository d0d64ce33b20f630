/*
 * Shows HTML-formatted text in Compose by hosting a platform TextView and parsing the string with
 * HtmlCompat in compact mode.
 */
package com.taltevan.lovelywholesale.compose.ui.view

import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 13.sp,
    textAlignment: Int? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The factory creates the TextView, and update reapplies the text, the size in sp and the line
    // limit when the arguments change.
    AndroidView(
        factory = { context ->
            TextView(context)
        },
        modifier = modifier,
        update = { textView: TextView ->
            textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.value)
            textView.maxLines = maxLines
            textAlignment?.let {
                // Alignment is set only when given, so passing null later leaves the last value on
                // the view.
                textView.textAlignment = it
            }
        }
    )
}
