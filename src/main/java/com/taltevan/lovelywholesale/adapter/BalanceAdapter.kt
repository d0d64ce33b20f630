/*
 * Shows one balance change record per row, with its description and time. The icon and the
 * amount's color and sign are chosen by whether user_money is positive.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.bean.Balance

class BalanceAdapter(layoutResId: Int): BaseQuickAdapter<Balance, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: Balance) {
        var point_iv = helper.getView<ImageView>(R.id.point_iv)
        var point_price = helper.getView<TextView>(R.id.point_price)
        // user_money is a string parsed as a float. A positive amount gets the red icon, red text
        // and a leading plus, so "5.00" shows as "+5.00".
        if (item!!.user_money.toFloat() > 0){
            point_iv.setImageResource(R.mipmap.balance_red)
            point_price.setTextColor(context.resources.getColor(R.color.red))
            point_price.setText("+${item.user_money}")
        }else{
            // Zero and negative amounts get blue styling and show the string unchanged, so a
            // negative value keeps its own minus sign.
            point_iv.setImageResource(R.mipmap.balance_blue)
            point_price.setTextColor(context.resources.getColor(R.color.blue))
            point_price.setText(item.user_money)
        }
        helper.setText(R.id.point_title,item.change_desc)
        helper.setText(R.id.news_time,item.change_time)
    }
}
