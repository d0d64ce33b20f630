/*
 * Lists points changes, each row showing the amount, its description and its time. Positive
 * amounts get the red icon and text colour, and zero or negative amounts get the blue ones.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.bean.Point

class PointAdapter(layoutResId: Int) :
    BaseQuickAdapter<Point, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: Point) {

        val point_iv = helper.getView<ImageView>(R.id.point_iv)
        val point_price = helper.getView<TextView>(R.id.point_price)

        // Each branch sets both the icon and the colour so recycled rows never keep the other
        // state. For example, 50 shows a red "50" and -20 shows a blue "-20".
        if (item!!.pay_points > 0) {
            point_iv.setImageResource(R.mipmap.point_red)
            point_price.setTextColor(context.resources.getColor(R.color.red))
        }else{
            point_iv.setImageResource(R.mipmap.point_blue)
            point_price.setTextColor(context.resources.getColor(R.color.blue))
        }
        point_price.text = item.pay_points.toString()

        helper.setText(R.id.point_title,item.change_desc)
        helper.setText(R.id.news_time,item.change_time)

    }
}
