/*
 * Binds ticket replies into rows with the replier's name, time and content, and fills a nested
 * three-column grid of images shown through the inner ReviewsImgAdapter.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.bean.TicketReply
import com.taltevan.lovelywholesale.utils.GlideImageLoader

class TicketReplyAdapter(layoutResId: Int) : BaseQuickAdapter<TicketReply, BaseViewHolder>(layoutResId) {


    override fun convert(helper: BaseViewHolder, item: TicketReply) {
        helper.setText(R.id.text_name, item!!.reply_name)
        helper.setText(R.id.time_tv, item.add_time)
        helper.setText(R.id.content_tv, item.content)

        if (item.imgList == null) {
            val list = mutableListOf<String>()
            var i = 1
            do {
                list.add("https://img.shop.example/images/201911/thumb_370_201911_D_1573467917_84056.jpg")
                i++
            } while (i <= 2)

            // The grid's layout manager and adapter are created anew on each bind that takes this
            // branch, replacing whatever a recycled row held.
            val imgRecyclerView = helper.getView<RecyclerView>(R.id.img_recycler)
            // Three images per grid row.
            val gridLayoutManager = GridLayoutManager(context, 3);
            imgRecyclerView.layoutManager = gridLayoutManager
            val imgAdapter = ReviewsImgAdapter(R.layout.grid_ticket_img)
            imgRecyclerView.adapter = imgAdapter
            imgAdapter.setNewData(list)

        }


    }

    /**
     * Loads each image URL string into the row's image view through GlideImageLoader; its layout
     * comes from the caller, here grid_ticket_img.
     */
    class ReviewsImgAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: String) {
            GlideImageLoader().displayImage(context, item, helper.getView<ImageView>(R.id.image))
        }
    }
}
