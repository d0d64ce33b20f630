/*
 * Binds each CategoryItem to a single label, showing its content and mirroring its selected flag.
 */
package com.taltevan.lovelywholesale.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R

class TypeOfGoodsNameAdapter(layoutResId: Int) : BaseQuickAdapter<CategoryItem, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: CategoryItem) {
        helper.setText(R.id.goods_type_name, item?.content)
        // A null item, or no selection, leaves the label unselected.
        helper.getView<View>(R.id.goods_type_name).isSelected = item?.isSelected ?: false
    }
}
