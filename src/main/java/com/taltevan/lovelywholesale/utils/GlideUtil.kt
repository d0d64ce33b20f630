package com.taltevan.lovelywholesale.utils

import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import java.io.File

/**
 * The app's image helpers (loaded with Coil).
 */
object GlideUtil {

    fun showImg(imageView: ImageView, url: String?) {
        imageView.load(url)
    }

    /**
     * A local image file (e.g. a newly picked avatar) cropped to a circle.
     */
    fun displayCircleFile(imageView: ImageView, file: File) {
        imageView.load(file) {
            // Cropped to a circle, centered, as wide as the shorter side.
            transformations(CircleCropTransformation())
        }
    }

    /**
     * An image with 4dp rounded corners.
     */
    fun displayRound(imageView: ImageView, url: String?) {
        // 4dp in pixels, e.g. 12 px at density 3.
        val radius = 4 * imageView.resources.displayMetrics.density
        imageView.load(url) {
            transformations(RoundedCornersTransformation(radius))
        }
    }
}
