/*
 * Loads the first ad's image of a group into a single ImageView with Coil. A null group or null
 * data yields a null request, and Coil handles that.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.View
import android.widget.ImageView

import coil.imageLoader
import coil.request.ImageRequest

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAdsGroup

class ComponentImageAdSpacesStyle1ViewHolder(itemView: View) :
    ColorfulAdsGroupViewHolder(itemView) {
    private val theImage: ImageView = itemView.findViewById(R.id.theImage)
    override fun bind(group: ColorfulAdsGroup?) {
        // When data is present it must not be empty, because first() throws NoSuchElementException
        // on an empty list.
        val link = group?.data?.first()?.ad_image_link
        theImage.context.imageLoader.enqueue(
            ImageRequest.Builder(theImage.context)
                .data(link)
                .target(theImage)
                .build()
        )
    }
}
