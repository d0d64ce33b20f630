package com.taltevan.lovelywholesale.compose.shopping.returns.photos

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor

/**
 * Scales landscape photos to the full destination width and portrait
 * photos to 60% of it, keeping the aspect ratio.
 */
internal class FixPhotoScale : ContentScale {
    /**
     * Width alone sets the factor and height follows, so tall photos may overflow the destination
     * height.
     */
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor {
        // A square photo counts as landscape; e.g. a 1000-wide photo in a 500 box scales 0.5, or
        // 0.3 if portrait.
        val scaleX = if (srcSize.width >= srcSize.height) {
            dstSize.width / srcSize.width
        } else {
            (dstSize.width * 0.6f) / srcSize.width
        }
        val scaleY = scaleX
        return ScaleFactor(scaleX, scaleY)
    }
}
