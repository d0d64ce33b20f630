/*
 * Binds Balance rows without changing any view, so each row shows its layout exactly as inflated.
 */
package com.taltevan.lovelywholesale.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.bean.Balance

class MessagePromotionsAdapter (layoutResId: Int) : BaseQuickAdapter<Balance, BaseViewHolder>(layoutResId){
    override fun convert(helper: BaseViewHolder, item: Balance) {

    }
}
