/*
 * Holds one share row's icon and label views, fills them from a bound ShortenInviteLink and
 * reports that entry back when the row is clicked.
 */
package com.taltevan.lovelywholesale.ui.product

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ui.product.model.ShortenInviteLink
import com.qmuiteam.qmui.kotlin.onClick

class ShareItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val mIcon = view.findViewById<ImageView>(R.id.icon)
    private val mLabel = view.findViewById<TextView>(R.id.label)

    internal var mShareInviteLink: ShortenInviteLink? = null

    fun bind(shareInviteLink: ShortenInviteLink?, onClick: ((ShortenInviteLink?) -> Unit)? = null) {
        mShareInviteLink = shareInviteLink
        // With a null entry the icon and label keep whatever an earlier bind set, though the click
        // listener is still replaced below.
        mShareInviteLink?.let {
            mIcon.setImageResource(it.icon)
            mLabel.text = it.label
        }
        itemView.onClick {
            onClick?.invoke(mShareInviteLink)
        }
    }

}
