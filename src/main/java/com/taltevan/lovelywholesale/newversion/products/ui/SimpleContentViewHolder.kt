/*
 * Holds the title and background views of a content row. bind stores the ContentData, then applies
 * its text color, background image and text.
 */
package com.taltevan.lovelywholesale.newversion.products.ui

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.products.ui.data.ContentData
import com.taltevan.lovelywholesale.utils.tryParseColor

import android.view.View

class SimpleContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mTitleView = itemView.findViewById<TextView>(R.id.title)
    private val mBg = itemView.findViewById<ImageView>(R.id.bg)
    private var mPosition = -1
    /**
     * Read by SimpleContentAdapter's click handler. The private setter means only bind changes it.
     */
    var content: ContentData? = null
        private set

    fun bind(content: ContentData?, position: Int) {
        this.content = content
        mPosition = position
        // With null content, the views keep the text, color and image from their previous binding.
        if (content == null) {
            return
        }
        // The color string is converted by tryParseColor before it is applied.
        mTitleView.setTextColor(tryParseColor(content.contentTextColor))

        // The background load is enqueued with Coil and finishes asynchronously, after the text
        // below is already set.
        Coil.imageLoader(mBg.context).enqueue(ImageRequest.Builder(mBg.context).data(content.contentBackgroundUrl)
            .target(mBg)
            .build())

        mTitleView.text = content.content
    }
}
