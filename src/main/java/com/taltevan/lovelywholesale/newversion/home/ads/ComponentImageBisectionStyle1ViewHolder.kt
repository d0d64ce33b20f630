/*
 * Fills two side-by-side images from the first two ads of a group, each loaded through Coil.
 * Indexes 0 and 1 go to the left and right views. An ad that is missing gives a request with null
 * data instead of an error. With one ad, for example, only the left image gets a link.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.View
import android.widget.ImageView

import coil.imageLoader
import coil.request.ImageRequest

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAdsGroup

class ComponentImageBisectionStyle1ViewHolder(itemView: View) :
    ColorfulAdsGroupViewHolder(itemView) {
    private val leftImage: ImageView = itemView.findViewById(R.id.leftImage)
    private val rightImage: ImageView = itemView.findViewById(R.id.rightImage)

    override fun bind(group: ColorfulAdsGroup?) {
        // getOrNull keeps short or empty lists from throwing, unlike first() in the single-image
        // holders.
        val leftAds = group?.data?.getOrNull(0)
        val rightAds = group?.data?.getOrNull(1)

        val leftLink = leftAds?.ad_image_link
        leftImage.context.imageLoader.enqueue(
            ImageRequest.Builder(leftImage.context)
                .data(leftLink)
                .target(leftImage)
                .build()
        )

        // The right image loads independently of the left, so a missing second ad leaves only this
        // request with null data.
        val rightLink = rightAds?.ad_image_link
        rightImage.context.imageLoader.enqueue(
            ImageRequest.Builder(rightImage.context)
                .data(rightLink)
                .target(rightImage)
                .build()
        )
    }
}
