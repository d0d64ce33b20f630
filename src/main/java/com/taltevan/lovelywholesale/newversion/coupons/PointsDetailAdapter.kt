/*
 * Binds one row of a paged points history list: the description, the signed point change, an icon
 * and colour picked by sign, and an optional timestamp. The diff callback compares changeTime,
 * desc and payPoints both to match items and to compare their contents. Every view holder formats
 * times with the adapter's one shared SimpleDateFormat. A positive payPoints gets the red icon and
 * colorPrimary, while zero or a negative value gets the blue icon and color_2C76FF.
 */
package com.taltevan.lovelywholesale.newversion.coupons

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ItemPointsDetailBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperPagingAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.coupons.data.PointsDetail

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PointsDetailAdapter : SuperPagingAdapter<PointsDetail, ItemPointsDetailBinding>(
    object : DiffUtil.ItemCallback<PointsDetail>() {
        /**
         * Item identity uses the same three-field check as content, so an entry whose time,
         * description or points change is handled as a removal plus an insertion, not an update.
         */
        override fun areItemsTheSame(oldItem: PointsDetail, newItem: PointsDetail): Boolean {
            return areContentsTheSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: PointsDetail, newItem: PointsDetail): Boolean {
            return oldItem.changeTime == newItem.changeTime &&
                    oldItem.desc == newItem.desc &&
                    oldItem.payPoints == newItem.payPoints
        }
    }
) {
    // One formatter serves every bound row and uses the device's default time zone; Locale.US
    // fixes how digits are written.
    val format = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<PointsDetail, ItemPointsDetailBinding> {
        val viewBinding =
            ItemPointsDetailBinding.inflate(parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, parent, false)
        return object : SuperViewHolder<PointsDetail, ItemPointsDetailBinding>(viewBinding) {
            override fun bind(item: PointsDetail, position: Int, payload: Any?) {
                val data = item ?: return
                val context = superBinding.root.context

                superBinding.desc.text = data.desc

                // Positive values go through the lw_plus_x format string, so 50 fills it with
                // "50"; zero and negatives print as they are, so -30 shows "-30".
                val points = if (data.payPoints > 0) {
                    context.getString(R.string.lw_plus_x, data.payPoints.toString())
                } else {
                    data.payPoints.toString()
                }
                superBinding.points.text = points

                superBinding.icon.setImageResource(if (data.payPoints > 0) R.mipmap.ic_points_detail_red else R.mipmap.ic_points_detail_blue)
                superBinding.points.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (data.payPoints > 0) R.color.colorPrimary else R.color.color_2C76FF
                    )
                )

                val hasTime = data.changeTime > 0

                // A changeTime of zero or less hides the view; the old text from a recycled row is
                // left in place but not shown.
                superBinding.changeTime.isVisible = hasTime
                if (hasTime) {
                    try {
                        // changeTime is in seconds
                        superBinding.changeTime.text = format.format(Date(data.changeTime * 1000L))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
