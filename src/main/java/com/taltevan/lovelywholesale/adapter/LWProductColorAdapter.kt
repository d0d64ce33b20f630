/*
 * Lists a product's color options, drawing each with its thumbnail and a border that marks whether
 * it is checked. The selection lives in each LWColor's isCheck field, which getCheckedItem reads
 * back from the adapter's data. Nothing in this adapter changes isCheck.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.products.data.LWColor
import com.taltevan.lovelywholesale.utils.GlideImageLoader

/**
 * 颜色列表
 */
class LWProductColorAdapter(
    layoutResId: Int
) : BaseQuickAdapter<LWColor, BaseViewHolder>(layoutResId) {

    /**
     * Returns the first item whose isCheck is 1, or null when no item is checked. If several items
     * are checked, the earliest in the list is returned.
     */
    fun getCheckedItem(): LWColor? {
        return data.find {
            it.isCheck == 1
        }
    }


    override fun convert(helper: BaseViewHolder, item: LWColor) {
        if(item != null) {
            val imageView: ImageView = helper.getView(R.id.iconIv)
            val contentView = helper.getView<ConstraintLayout>(R.id.sku_item_parent)

            // Only an isCheck of 0 draws the normal border, and any other value draws the selected
            // border.
            if (item.isCheck == 0) {
                contentView.setBackgroundResource(R.drawable.sku_color_normal_border)
            } else {
                contentView.setBackgroundResource(R.drawable.sku_color_select_border)
            }

            // A new GlideImageLoader is created on every bind.
            val imageLoad = GlideImageLoader()
            imageLoad.displayImage(context, item.goodsThumb, imageView)
        }
    }

}
