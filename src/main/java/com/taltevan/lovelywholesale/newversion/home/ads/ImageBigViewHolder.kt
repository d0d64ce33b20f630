/*
 * Wraps an ImageBigView as a RecyclerView holder and passes each bound ad, with the LifecycleOwner
 * given at construction, to that view.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.widget.ImageBigView

class ImageBigViewHolder(
    private val imageBigView: ImageBigView,
    private val owner: LifecycleOwner
) : RecyclerView.ViewHolder(imageBigView) {
    fun bind(ad: ColorfulAd?) {
        // A null ad skips the bind, so the view keeps whatever it last showed.
        if (ad != null) {
            imageBigView.bind(ad, owner)
        }
    }
}
