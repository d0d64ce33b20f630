/*
 * Base holder whose subclasses draw one IndicatorData, called from
 * IndicatorAdapter.onBindViewHolder.
 */
package com.taltevan.lovelywholesale.newversion.widget.indicators

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class IndicatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(data: IndicatorData)

}
