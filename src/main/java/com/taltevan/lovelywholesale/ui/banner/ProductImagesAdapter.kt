/*
 * Shows product pictures in a multi-type list. Items of type 1 use the solo layout and items of
 * type 2 use the regular one. Both layouts must contain theImage, which Coil loads from each
 * item's picture.
 */
package com.taltevan.lovelywholesale.ui.banner

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.products.data.LWPictureItem

class ProductImagesAdapter : BaseMultiItemQuickAdapter<LWPictureItem, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_product_banner_image_solo)
        addItemType(2, R.layout.item_product_banner_image)
    }

    override fun convert(helper: BaseViewHolder, item: LWPictureItem) {
        item ?: return
        helper.getView<ImageView>(R.id.theImage).load(item.lwPicture.theImage())
    }
}
