/*
 * Puts each Article's fields into the text_title and text_content views; the row layout is chosen
 * by the caller through the constructor.
 */
package com.taltevan.lovelywholesale.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.bean.Article

/**
 * Shows an article's title and content.
 */
class SupportListAdapter(layoutResId: Int) : BaseQuickAdapter<Article, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: Article) {
        helper.setText(R.id.text_title, item.title)
        helper.setText(R.id.text_content, item.content)
    }
}
