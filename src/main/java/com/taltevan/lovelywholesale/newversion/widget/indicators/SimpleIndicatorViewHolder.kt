/*
 * Draws an indicator by setting its view background to the highlight or normal drawable according
 * to isHighlighted.
 */
package com.taltevan.lovelywholesale.newversion.widget.indicators

import android.view.View

class SimpleIndicatorViewHolder(itemView: View) : IndicatorViewHolder(itemView) {

    override fun bind(data: IndicatorData) {
        itemView.setBackgroundResource(if (data.isHighlighted) data.highlightBackgroundRes else data.normalBackgroundRes)
    }
}
