package com.taltevan.lovelywholesale.utils

import android.content.Context
import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * The image engine PictureSelector draws its album, grid and preview images with (Coil).
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Plain load: no transformation or crossfade.
        imageView.load(url)
    }

    /**
     * Preview of one picture: shown in imageView (longImageView is not used), with the loading
     * indicator up until the image is in or has failed.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // Cancel, error and success all hide the indicator, so it never stays on once the load
        // ends.
        imageView.load(url) {
            listener(
                onStart = { callback?.onShowLoading() },
                onCancel = { callback?.onHideLoading() },
                onError = { _, _ -> callback?.onHideLoading() },
                onSuccess = { _, _ -> callback?.onHideLoading() },
            )
        }
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // 8dp in pixels, e.g. 16 px at density 2.
        val radius = 8 * imageView.resources.displayMetrics.density
        imageView.load(url) {
            transformations(RoundedCornersTransformation(radius))
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            // Grid cells fade in instead of popping in as they load.
            crossfade(true)
        }
    }

    companion object {
        /**
         * Built on first request and shared after; lazy is synchronized, so two threads still get
         * one engine.
         */
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
