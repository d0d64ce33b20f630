/*
 * Shows VIP rights four at a time. Each adapter item is a list of rights that fills the four
 * icon-and-label slots in order. A tap on an icon sends that right to the one handler stored
 * through onIconClick.
 */
package com.taltevan.lovelywholesale.newversion.vip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import coil.load

import com.taltevan.lovelywholesale.databinding.ItemVipRight4IconsBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.vip.data.VipRight
import com.qmuiteam.qmui.kotlin.onClick

/**
 * One item per page of up to four rights; a tap on a right's icon is passed to onIconClick.
 */
class VipRightAdapter : SuperAdapter<List<VipRight>, ItemVipRight4IconsBinding>() {

    /**
     * Read when the icon is tapped, so setting it after rows are bound still takes effect for
     * them.
     */
    private var mOnIconClick: ((VipRight) -> Unit)? = null

    fun onIconClick(block: (VipRight) -> Unit) {
        mOnIconClick = block
    }

    override fun onInitialViewHolder(parent: ViewGroup, viewType: Int): SuperViewHolder<List<VipRight>, ItemVipRight4IconsBinding> {
        return object : SuperViewHolder<List<VipRight>, ItemVipRight4IconsBinding>(ItemVipRight4IconsBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            override fun bind(item: List<VipRight>, position: Int, payload: Any?) {
                with(superBinding) {
                    // Slot i shows item[i], and getOrNull yields null past the list's end. For
                    // example, three rights leave slot four empty, and rights beyond the fourth
                    // are not shown.
                    listOf(icon1 to label1, icon2 to label2, icon3 to label3, icon4 to label4)
                        .forEachIndexed { index, (icon, label) -> bindRight(item.getOrNull(index), icon, label) }
                }
            }
        }
    }

    // A page with fewer than four rights keeps the empty slots' space but shows nothing there.
    private fun bindRight(right: VipRight?, icon: ImageView, label: TextView) {
        // INVISIBLE rather than GONE keeps the empty slot's space.
        icon.visibility = if (right == null) View.INVISIBLE else View.VISIBLE
        label.visibility = icon.visibility
        label.text = right?.vipRightName
        // Empty slots stop here, leaving their old image and listener on the hidden icon.
        right ?: return
        icon.load(right.vipRightIcon)
        // The listener is replaced on each bind, so the icon reports the right it currently shows.
        icon.onClick { mOnIconClick?.invoke(right) }
    }
}
