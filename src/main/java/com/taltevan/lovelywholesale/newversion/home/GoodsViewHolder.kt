/*
 * Binds a Goods entry by loading its aws_goods_img into the productImage view through Coil.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ui.home.model.Goods

class GoodsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(goods: Goods?) {
        // A null entry returns early, leaving whatever image the recycled view already had.
        if (goods == null) return
        // The view is looked up on each bind rather than kept in a field.
        val productImage = itemView.findViewById<ImageView>(R.id.productImage)
        val url = goods.aws_goods_img
        productImage.context.imageLoader.enqueue(
            ImageRequest.Builder(productImage.context)
                .data(url)
                .target(productImage)
                .build()
        )
    }

}
