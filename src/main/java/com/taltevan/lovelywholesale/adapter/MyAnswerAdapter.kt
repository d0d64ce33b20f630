/*
 * Fills each answer row with the answer's content and its add time formatted as a date string by
 * TimeUtils.
 */
package com.taltevan.lovelywholesale.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ui.product.model.ProductFAQ

class MyAnswerAdapter (layoutResId: Int) : BaseQuickAdapter<ProductFAQ.QuestionData.Answer, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ProductFAQ.QuestionData.Answer) {
        if (item == null)
            return
        Logger.d(item)
        helper.setText(R.id.content_tv, item.content)
        // The multiplication treats addTime as seconds and turns it into milliseconds as a Long,
        // so 1600000000 becomes 1600000000000 without Int overflow.
        helper.setText(R.id.text_time, TimeUtils.millis2String(item.addTime * 1000L))
    }
}
