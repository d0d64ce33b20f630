package com.taltevan.lovelywholesale.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * A clickable span drawn in the given colour; a tap calls action with the tapped view and the
 * span.
 */
class SpanClickableSpan(
    @ColorInt private val color: Int,
    private val action: (View, SpanClickableSpan) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        action(widget, this)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super sets the link colour and the underline; the colour is then replaced and the
        // underline kept.
        super.updateDrawState(ds)
        ds.color = color
    }
}
