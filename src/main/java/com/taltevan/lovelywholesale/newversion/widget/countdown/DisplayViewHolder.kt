/*
 * Holds one countdown cell, made of a number view and a suffix view. The cell is themed once when
 * created and rebound on each tick by DisplayTimeAdapter.
 */
package com.taltevan.lovelywholesale.newversion.widget.countdown

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor

class DisplayViewHolder(itemView: View, config: DisplayTimeThemeConfig? = null) : RecyclerView.ViewHolder(itemView) {
    val mDisplay = itemView.findViewById<TextView>(R.id.display)
    val mSuffix = itemView.findViewById<TextView>(R.id.suffix)

    // 不显示后缀
    private val disableShowText = config?.disableShowText ?: true

    init {
        // 设置主题
        if (config != null && config.textColor != 0) mDisplay.textColor = config.textColor
        if (config != null && config.suffixColor != 0) mSuffix.textColor = config.suffixColor
        if (config != null && config.backgroundColor != 0) mDisplay.backgroundColor = config.backgroundColor
    }


    fun bind(number: Long, position: Int) {
        var suffix: String? = null;
        when (position) {
            0 -> {
                if (!disableShowText) suffix = "H";
                mSuffix.visibility = View.VISIBLE
            }
            1 -> {
                if (!disableShowText) suffix = "M";
                mSuffix.visibility = View.VISIBLE
            }
            2 -> {
                if (!disableShowText) suffix = "S";
                // The seconds cell hides the suffix view, while the hours and minutes cells keep
                // it visible.
                mSuffix.visibility = View.GONE
            }
        }
        // Pads single digits, so 5 becomes "05". Values of 10 or more, including hours above 99,
        // are shown as they are.
        val text = if (number < 10) "0$number" else number.toString()
        // With letters enabled, the letter is appended directly, so seconds 5 show as "05S".
        mDisplay.text = if (disableShowText || suffix == null) text else "$text$suffix"
    }
}
