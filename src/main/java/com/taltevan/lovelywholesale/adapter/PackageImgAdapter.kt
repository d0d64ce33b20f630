/*
 * Shows package lines from the nested PackageItem holder in a fixed layout: the image is loaded
 * with Coil from imageUrl, and count and size are written as text.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R

class PackageImgAdapter :
    BaseQuickAdapter<PackageImgAdapter.PackageItem, BaseViewHolder>(R.layout.item_package_img) {

    override fun convert(helper: BaseViewHolder, item: PackageItem) {
        val imageView = helper.getView<ImageView>(R.id.iconIv)
        imageView.load(item?.imageUrl)
        helper.setText(R.id.countTv, item?.count)
        helper.setText(R.id.sizeTv, item?.size)
    }

    /**
     * Count and size are already strings and are displayed exactly as given.
     */
    data class PackageItem(
        val imageUrl: String?,
        val count: String?,
        val size: String?,
    )
}
