/*
 * Wraps an ImageTitleHolder over the same item view and forwards bind to it; unlike the group
 * holders, it binds one ad and extends RecyclerView.ViewHolder directly.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd

class ComponentImageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val imageTitleHolder = ImageTitleHolder(itemView)
    fun bind(ad: ColorfulAd?) {
        imageTitleHolder.bind(ad)
    }
}
