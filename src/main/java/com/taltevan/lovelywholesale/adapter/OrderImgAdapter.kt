/*
 * Shows each string in the list as a rounded image in the row's iconIv view, passing null entries
 * to GlideUtil.displayRound unchanged.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.utils.GlideUtil

class OrderImgAdapter(layoutResId: Int) :
    BaseQuickAdapter<String?, BaseViewHolder>(layoutResId) {

    override fun convert(baseViewHolder: BaseViewHolder, path: String?) {
        val imageView = baseViewHolder.getView<ImageView>(R.id.iconIv)
        GlideUtil.displayRound(imageView,path)
    }
}
