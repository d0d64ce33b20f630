/*
 * Supplies a RecyclerView adapter that shows GuideMessage items in the ShoppingCartEmptyBinding
 * layout and sets each row's shopNow text. The DiffUtil callback handed to SuperAdapter judges
 * both identity and content by the same four fields. onInitialViewHolder inflates the binding and
 * returns a holder whose bind fills in the text.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ShoppingCartEmptyBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.config.data.remote.GuideMessage

class ShoppingCartEmptyAdapter :
    SuperAdapter<GuideMessage, ShoppingCartEmptyBinding>(
        object : DiffUtil.ItemCallback<GuideMessage>() {
            @SuppressLint("DiffUtilEquals")
            override fun areItemsTheSame(
                oldItem: GuideMessage,
                newItem: GuideMessage
            ): Boolean {
                // Identity here is content equality, so DiffUtil treats any edit to the four
                // fields as a removal plus an insertion, not an in-place change.
                return areContentsTheSame(oldItem, newItem)
            }

            override fun areContentsTheSame(
                oldItem: GuideMessage,
                newItem: GuideMessage
            ): Boolean {
                // desc1 and desc2 are compared even though bind reads only isOn and desc, so
                // changes to them still refresh the row.
                return oldItem.isOn == newItem.isOn &&
                        oldItem.desc == newItem.desc &&
                        oldItem.desc1 == newItem.desc1 &&
                        oldItem.desc2 == newItem.desc2
            }
        }
    ) {

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<GuideMessage, ShoppingCartEmptyBinding> {
        val layoutInflater = parent.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val binding = ShoppingCartEmptyBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return object : SuperViewHolder<GuideMessage, ShoppingCartEmptyBinding>(binding) {
            override fun bind(item: GuideMessage, position: Int, payload: Any?) {
                // Guards against a null item; when isOn is false, the text falls back to the
                // shop_now string resource whatever desc holds.
                val bean = item ?: return
                if (bean.isOn) {
                    superBinding.shopNow.text = bean.desc
                } else {
                    superBinding.shopNow.text = superBinding.root.context.getString(R.string.shop_now)
                }
            }
        }
    }
}
