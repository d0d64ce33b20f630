package com.taltevan.lovelywholesale.utils

import android.content.Context
import android.widget.ImageView
import coil.load

/**
 * Loads an image URL into an ImageView (with Coil, in the view's own context).
 */
class GlideImageLoader {

    fun displayImage(context: Context?, path: String?, imageView: ImageView) {
        // context is not used; Coil loads with the view's context.
        imageView.load(path)
    }
}
