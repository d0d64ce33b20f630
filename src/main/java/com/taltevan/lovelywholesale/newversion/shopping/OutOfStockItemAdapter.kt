/*
 * Binds out-of-stock inventory items into list rows. The image loads asynchronously through Coil
 * into theImage, and the size and stock labels show only when their source values are non-empty.
 * Each view holder gets a freshly inflated binding, and every bind call rewrites the image, both
 * labels and the icon visibility, so a recycled row keeps no state from its previous item.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ItemOutOfStockBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.products.data.LWInventory

class OutOfStockItemAdapter : SuperAdapter<LWInventory.Item, ItemOutOfStockBinding>() {

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<LWInventory.Item, ItemOutOfStockBinding> {
        val binding =
            ItemOutOfStockBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return object : SuperViewHolder<LWInventory.Item, ItemOutOfStockBinding>(binding) {
            override fun bind(item: LWInventory.Item, position: Int, payload: Any?) {
                if (item == null) return

                val superBinding = this.superBinding
                superBinding.theImage.let { view ->
                    val url = item.imageUrl
                    // The request is enqueued rather than awaited, so the image can appear after
                    // bind has returned.
                    Coil.imageLoader(view.context).enqueue(
                        ImageRequest.Builder(view.context)
                            .data(url)
                            .target(view)
                            .build()
                    )
                }
                // A null or empty size hides the label instead of showing it blank, but the text
                // below is still set in either case.
                superBinding.sizeTips.isGone = item.sizeEn.isNullOrEmpty()
                // A null or empty skuNumber likewise hides the stock label, even though its text
                // is still formatted below.
                superBinding.storageTips.isGone = item.skuNumber.isNullOrEmpty()
                with(superBinding) {
                    sizeTips.text = root.context.getString(R.string.size_x, item.sizeEn)
                    storageTips.text =
                        root.context.getString(R.string.pcx_left, item.skuNumber.toString())
                    // The top icon shows only when isSeckill is exactly 1; any other value, such
                    // as 0 or 2, hides it.
                    topIcon.isVisible = item.isSeckill == 1
                }
            }
        }
    }
}
