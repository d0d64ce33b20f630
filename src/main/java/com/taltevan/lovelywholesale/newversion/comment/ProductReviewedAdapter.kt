/*
 * Feeds paged ReviewedDetail records into a RecyclerView. Each row gets a ReviewedViewHolder that
 * keeps this adapter, so it can reach the lifecycle owner, the shared date format and the
 * image-tap callback. The callback is set through onProductImageClick, read by the holder on each
 * tap, and cleared when the adapter leaves its RecyclerView.
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ReviewedItem2Binding
import com.taltevan.lovelywholesale.newversion.adapter.SuperPagingAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewedDetail
import com.taltevan.lovelywholesale.newversion.utilities.LinearDividerDecoration
import java.text.SimpleDateFormat
import java.util.Locale

class ProductReviewedAdapter(internal val owner: LifecycleOwner) :
    SuperPagingAdapter<ReviewedDetail, ReviewedItem2Binding>(COMPARATOR) {
    /**
     * Receives the tapped image URL, its position and that review's full list of image URLs; while
     * null, taps do nothing.
     */
    internal var mOnProductImageClick: ((String, Int, List<String>) -> Unit)? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        initialDivider(recyclerView)
    }

    private fun initialDivider(recyclerView: RecyclerView) {
        // If the drawable cannot be resolved, no divider is added and rows are drawn without
        // separators.
        ContextCompat.getDrawable(recyclerView.context, R.drawable.shape_divider)?.let { drawable ->
            val decoration = LinearDividerDecoration(drawable, 16, 1)
            recyclerView.addItemDecoration(decoration)
        }
    }

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<ReviewedDetail, ReviewedItem2Binding> {
        val binding =
            ReviewedItem2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder keeps this adapter and reads mOnProductImageClick at tap time, so a callback
        // set after binding still takes effect.
        return ReviewedViewHolder(this, binding)


    }

    fun onProductImageClick(action: (url: String, position: Int, items: List<String>) -> Unit) {
        mOnProductImageClick = action
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After detachment, taps invoke nothing and the adapter no longer holds the caller's
        // lambda.
        mOnProductImageClick = null
    }

    companion object {
        /**
         * Shared by every ReviewedViewHolder to format review dates as year-month-day.
         */
        internal val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        private val COMPARATOR =
            object : DiffUtil.ItemCallback<ReviewedDetail>() {
                // DiffUtil consults areContentsTheSame only for pairs that pass this equals check.
                override fun areItemsTheSame(
                    oldItem: ReviewedDetail,
                    newItem: ReviewedDetail
                ): Boolean =
                    oldItem == newItem


                // A difference in any listed field makes DiffUtil rebind that row.
                override fun areContentsTheSame(
                    oldItem: ReviewedDetail,
                    newItem: ReviewedDetail
                ): Boolean =
                    oldItem.addTime == newItem.addTime
                            && oldItem.commentRank == newItem.commentRank
                            && oldItem.content == newItem.content
                            && oldItem.email == newItem.email
                            && oldItem.username == newItem.username
                            && oldItem.productId == newItem.productId
                            && oldItem.productName == newItem.productName
                            && oldItem.productAttrs == newItem.productAttrs
                            && oldItem.reviewStatus == newItem.reviewStatus
                            && oldItem.sizeLabel == newItem.sizeLabel
                            && oldItem.negativeLabels == newItem.negativeLabels
                            && oldItem.commentImg == newItem.commentImg
                            && oldItem.officialReply == newItem.officialReply
                            && oldItem.productImage == newItem.productImage

            }
    }
}
