// Stand-in for org.jetbrains.anko:anko-sdk27 (not served): the text and background colour
// properties the app sets on views.
package org.jetbrains.anko

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

/**
 * The getter gives the colour or 0, unlike Anko's, which throws.
 */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)
