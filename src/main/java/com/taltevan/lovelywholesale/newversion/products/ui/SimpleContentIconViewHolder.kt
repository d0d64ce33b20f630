/*
 * Binds a text label and loads an icon URL into the image view with Coil.
 */
package com.taltevan.lovelywholesale.newversion.products.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.taltevan.lovelywholesale.R

class SimpleContentIconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mTitleView = itemView.findViewById<TextView>(R.id.title)
    private val mIcon = itemView.findViewById<ImageView>(R.id.icon)

    fun bind(content: String?, iconUrl: String?) {
        mTitleView.text = content

        // Each bind enqueues a new Coil request that targets mIcon, so a recycled holder starts a
        // fresh load for its new row.
        Coil.imageLoader(mIcon.context).enqueue(ImageRequest.Builder(mIcon.context).data(iconUrl).target(mIcon).build())
    }
}
