/*
 * Binds each Open entry into one cell of the layout passed to the constructor: its img goes into
 * the image view and its cat_key into the title text.
 */
package com.taltevan.lovelywholesale

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.bean.Open

/**
 * Support center guide entries: the category's icon over its name.
 */
class SupportCenterGridAdapter(layoutResId: Int) : BaseQuickAdapter<Open, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: Open) {
        // Coil cancels any earlier request on this recycled view before loading the new image.
        helper.getView<ImageView>(R.id.image).load(item.img)
        helper.setText(R.id.text_title, item.cat_key)
    }
}
