/*
 * Lists payment methods as selectable rows. Each row shows its tips text only when present, shows
 * a question mask only for Klarna or AfterPay methods, and shows a radio image that follows
 * isChecked. Title and logo, the logo loaded with Coil, are bound only for item type 1.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.data.CheckablePayMethod

class OrderPaymentMethodAdapter : BaseMultiItemQuickAdapter<CheckablePayMethod, BaseViewHolder>() {

    /**
     * Each item's type chooses its layout, and 1 is the only type registered here.
     */
    init {
        addItemType(1, R.layout.check_item_pay_item)
    }

    override fun convert(helper: BaseViewHolder, item: CheckablePayMethod) {
        if (item == null) return

        helper.setGone(R.id.paymentTips, item.payment_tips.isNullOrEmpty())
        helper.setText(R.id.paymentTips, item.payment_tips)
        helper.setGone(R.id.questionMask, !item.isKlarnaPay && !item.isAfterPay)

        if (helper.itemViewType == 1) {
            helper.setText(R.id.text_title, item.pay_name)
            val img = helper.getView<ImageView>(R.id.image)
            val url = item.img_url
            img.load(url)
        }
        // Both radio states are set explicitly because rows are recycled, so an unchecked row
        // cannot keep a previous row's checked image.
        val imageCheck = helper.getView<ImageView>(R.id.imageCheck)
        if (item.isChecked) {
            imageCheck.setImageResource(R.mipmap.check_radio)
        } else {
            imageCheck.setImageResource(R.mipmap.check_radio_normal)
        }
    }
}
