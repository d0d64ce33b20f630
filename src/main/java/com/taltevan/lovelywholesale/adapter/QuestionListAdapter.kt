/*
 * Shows each product FAQ question as a single text row, writing the question's content into
 * content_tv of the layout passed in.
 */
package com.taltevan.lovelywholesale.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ui.product.model.ProductFAQ

class QuestionListAdapter(layoutResId: Int) :
    BaseQuickAdapter<ProductFAQ.QuestionData, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ProductFAQ.QuestionData) {
        item ?: return
        helper.setText(R.id.content_tv, item.content)

    }

}
