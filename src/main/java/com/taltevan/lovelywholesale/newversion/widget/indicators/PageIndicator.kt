/*
 * A RecyclerView that always lays its children out in one horizontal, non-reversed row.
 * setHasFixedSize tells RecyclerView that adapter changes do not change this view's own size.
 */
package com.taltevan.lovelywholesale.newversion.widget.indicators

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        setHasFixedSize(true)
        this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
