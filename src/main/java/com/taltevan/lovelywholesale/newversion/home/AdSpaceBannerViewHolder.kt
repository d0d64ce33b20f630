/*
 * Shows an AdSpace's index_topic_img in the row's largeImage view, loading it through Coil's image
 * loader for that view's context.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.data.AdSpace

class AdSpaceBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mLargeImage = itemView.findViewById<ImageView>(R.id.largeImage)
    fun bind(adSpace: AdSpace?) {
        // A null AdSpace leaves the view untouched, including any image left from an earlier
        // binding of this recycled holder.
        adSpace?.let {

            val url = it.index_topic_img
            mLargeImage.context.imageLoader.enqueue(
                ImageRequest.Builder(mLargeImage.context)
                    .data(url)
                    .target(mLargeImage)
                    .build()
            )
        }
    }
}
