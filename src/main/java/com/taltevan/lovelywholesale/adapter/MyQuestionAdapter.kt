/*
 * Fills each question row with its text and a nested vertical list of its answers, which
 * MyAnswerAdapter renders. Every bind gives the nested list a new layout manager and a new answer
 * adapter, and loads it from the question's answerList.
 */
package com.taltevan.lovelywholesale.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ui.product.model.ProductFAQ
import com.taltevan.lovelywholesale.view.RecycleViewDivider

class MyQuestionAdapter (layoutResId: Int) : BaseQuickAdapter<ProductFAQ.QuestionData, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ProductFAQ.QuestionData) {

        if (item==null){
            return
        }
        helper.setText(R.id.content_tv, item.content)

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        // The layout manager and the answer adapter are replaced on every bind, so a recycled row
        // only shows the answers set for the current question.
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        val adapter = MyAnswerAdapter(R.layout.answerrecycle_item)
        recyclerView.adapter = adapter
        // Added once per row view, so a recycled row keeps its single divider when it is rebound.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
            RecycleViewDivider(
                context,
                LinearLayoutManager.HORIZONTAL, 1, R.color.dividerColor
            )
        )
        // A non-null answerList is copied into a new mutable list, so the nested adapter does not
        // hold the question's own list. A null answerList is passed through as null.
        adapter.setNewData(item.answerList?.toMutableList())
    }
}
