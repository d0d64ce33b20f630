/*
 * Binds one image URL to the row's ImageView by enqueuing an asynchronous request on the shared
 * Coil image loader. The image is set on the view when the request finishes, so bind returns at
 * once.
 */
package com.taltevan.lovelywholesale.newversion.widget.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.R

class SimpleImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val theImage: ImageView = itemView.findViewById(R.id.theImage)

    fun bind(url: String?) {
        val context = theImage.context
        val imageLoader = Coil.imageLoader(context)
        imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .target(theImage)
                .build()
        )
    }

}
