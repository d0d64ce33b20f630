/*
 * Shows one text row per MissingCouponTips item. setNewData swaps in the whole list and redraws
 * every row, and links inside each tip stay tappable.
 */
package com.taltevan.lovelywholesale.newversion.coupons.adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.taltevan.lovelywholesale.databinding.MissingCouponTipsBinding
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.MissingCouponTips

/**
 * Tip rows shown above the payment coupons; the tips text may carry clickable spans.
 */
class MissingCouponTipsAdapter : RecyclerView.Adapter<MissingCouponTipsAdapter.ViewHolder>() {

    private var mCurrentList: List<MissingCouponTips> = emptyList()

    fun setNewData(list: List<MissingCouponTips>) {
        mCurrentList = list
        // The list is replaced, not diffed, so every visible row rebinds, even rows whose tip did
        // not change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MissingCouponTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Without LinkMovementMethod, clickable spans in a tip would show but ignore taps. It is
        // set once per holder here, so onBindViewHolder only needs to swap the text.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.content.text = mCurrentList[position].tips
    }

    override fun getItemCount(): Int {
        return mCurrentList.size
    }

    class ViewHolder(val binding: MissingCouponTipsBinding) : RecyclerView.ViewHolder(binding.root)
}
