/*
 * Sets a progress indicator's track and bar drawables from IndicatorData, then slides progressView
 * horizontally to show a fraction.
 */
package com.taltevan.lovelywholesale.newversion.widget.indicators

import android.view.View
import com.taltevan.lovelywholesale.R

class SimpleProgressIndicatorViewHolder(
    itemView: View
) : IndicatorViewHolder(itemView) {

    private val progressView: View = itemView.findViewById(R.id.progressView)

    override fun bind(data: IndicatorData) {
        itemView.setBackgroundResource(data.normalBackgroundRes)
        progressView.setBackgroundResource(data.highlightBackgroundRes)
    }

    fun setProgressPercentage(percentage: Float) {
        // The value is clamped to 0..1. For example, 0.5 with a 100px item and a 20px bar gives
        // translationX 40.
        val p = if (percentage > 1f) 1f else if (percentage < 0f) 0f else percentage
        progressView.translationX = p * (itemView.width - progressView.width)
    }

}
