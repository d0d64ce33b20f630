/*
 * Binds a sold-out shopping row fully on every call, ignoring position and payload. It picks a
 * rounded background from the first and last flags, loads the product image with Coil, and fills
 * the name, attributes, price and favorite icon from the item.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ShoppingItemSoldOutBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.shopping.data.ShoppingItem

class ShoppingItemSoldOutViewHolder(parent: ViewGroup): SuperViewHolder<ShoppingItem, ShoppingItemSoldOutBinding>(
    ShoppingItemSoldOutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    override fun bind(item: ShoppingItem, position: Int, payload: Any?) {
        item ?: return
        val context = superBinding.root.context
        val binding = superBinding
        // Both flags set means a single-row group, which gets all corners rounded; otherwise only
        // the top or bottom corners are rounded, and middle rows get none.
        if (item.isFirstPosition && item.isLastPosition) {
            binding.rootMotionLayout.setBackgroundResource(R.drawable.rounded_corner_white)
        } else if (item.isFirstPosition) {
            binding.rootMotionLayout.setBackgroundResource(R.drawable.rounded_corner_white_top)
        } else if (item.isLastPosition) {
            binding.rootMotionLayout.setBackgroundResource(R.drawable.rounded_corner_white_bottom)
        } else {
            binding.rootMotionLayout.setBackgroundResource(R.drawable.rounded_corner_white_none)
        }
        // The request is enqueued asynchronously with the image view as its target, so the image
        // appears after bind returns.
        val imgUpdate = ImageRequest.Builder(binding.productImage.context)
            .data(item.productImg)
            .target(binding.productImage)
        Coil.imageLoader(binding.productImage.context).enqueue(imgUpdate.build())
        binding.productName.text = item.productName
        binding.productAttrs.text = item.productAttrs
        // Currency and price fill the two arguments of the x_empty_y string resource.
        binding.productPrice.text = context.getString(R.string.x_empty_y, item.currency, item.productPrice)
        // Only the value 1 shows the filled heart; any other value shows the border icon.
        val favoriteOn = item.isFavorites == 1
        binding.favoriteCheckBox.setImageResource(
            if (favoriteOn) R.drawable.ic_baseline_favorite else R.drawable.ic_baseline_favorite_border)
    }
}
