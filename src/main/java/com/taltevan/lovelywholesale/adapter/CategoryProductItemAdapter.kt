/*
 * Shows each child category as a cell with its navigation image, loaded through GlideImageLoader,
 * and its name written into the priceTv view.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ui.category.data.ChildCatData
import com.taltevan.lovelywholesale.utils.GlideImageLoader

class CategoryProductItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<ChildCatData, BaseViewHolder>
        (layoutResId){
    override fun convert(helper: BaseViewHolder, item: ChildCatData) {
        val imageView : ImageView = helper.getView(R.id.iconIv)
        val imageLoad = GlideImageLoader()
        imageLoad.displayImage(context,item!!.nav_image, imageView)
        helper.getView<ImageView>(R.id.iconIv)
        // nav_name fills the priceTv view, so any layout passed to this adapter must contain both
        // iconIv and priceTv.
        helper.setText(R.id.priceTv, item.nav_name)
    }

}
