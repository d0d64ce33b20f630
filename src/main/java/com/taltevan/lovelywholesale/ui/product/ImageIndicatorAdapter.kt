/*
 * Drives a row of rectangle indicators, one per IndicatorData item. changeIndicator rebuilds the
 * list so that only the item at the current position is highlighted. The new list goes to
 * setNewData on the SuperAdapter base, which compares it with COMPARATOR, and bind paints each
 * view with its highlighted or normal background.
 */
package com.taltevan.lovelywholesale.ui.product

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.taltevan.lovelywholesale.databinding.IndicatorRectangleBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.widget.indicators.IndicatorData

class ImageIndicatorAdapter :
    SuperAdapter<IndicatorData, IndicatorRectangleBinding>(COMPARATOR) {

    companion object {
        /**
         * areItemsTheSame accepts any pair, so whether an item is redrawn is decided only by
         * areContentsTheSame, which compares the highlight flag and both background resources.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<IndicatorData>() {
            override fun areItemsTheSame(
                oldItem: IndicatorData,
                newItem: IndicatorData
            ): Boolean {
                return true
            }

            override fun areContentsTheSame(
                oldItem: IndicatorData,
                newItem: IndicatorData
            ): Boolean {
                return oldItem.isHighlighted == newItem.isHighlighted &&
                        oldItem.highlightBackgroundRes == newItem.highlightBackgroundRes &&
                        oldItem.normalBackgroundRes == newItem.normalBackgroundRes
            }
        }
    }

    /**
     * The modulo lets position exceed the indicator count: position 7 with 3 indicators highlights
     * index 1. The early return for an empty list also avoids a modulo by zero.
     */
    fun changeIndicator(position: Int) {
        if (itemCount == 0) {
            return
        }
        val currentIndex = position % itemCount
        val newData = getCurrentData().mapIndexed { index, indicatorData ->
            indicatorData?.copy(isHighlighted = index == currentIndex)
        }
        setNewData(newData)
    }

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<IndicatorData, IndicatorRectangleBinding> {
        return object : SuperViewHolder<IndicatorData, IndicatorRectangleBinding>(
            IndicatorRectangleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) {
            /**
             * Only the background resource changes between the highlighted and normal states.
             */
            override fun bind(item: IndicatorData, position: Int, payload: Any?) {
                item?.apply {
                    superBinding.rectangle.setBackgroundResource(
                        if (this.isHighlighted) {
                            this.highlightBackgroundRes
                        } else {
                            this.normalBackgroundRes
                        }
                    )
                }
            }
        }
    }
}
