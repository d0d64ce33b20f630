/*
 * Displays a list of SimpleCorner items as image cells, loading each imageUrl into the icon view
 * with Coil.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.data.SimpleCorner

class CornerAdapter(layoutRes: Int) :
    BaseQuickAdapter<SimpleCorner,BaseViewHolder>(layoutRes) {

    override fun convert(helper: BaseViewHolder, item: SimpleCorner) {

        // A null item returns before loading, so the view keeps its previous image.
        item ?: return
        val ivCover = helper.getView<ImageView>(R.id.icon)
        ivCover.load(item.imageUrl)
    }
}
