/*
 * Holds a single TextView row; a null value leaves its text empty.
 */
package com.taltevan.lovelywholesale.newversion.widget.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class SimpleTextViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun bind(value: String?) {
        textView.text = value
    }

}
