/*
 * Shows products still waiting for a review in a RecyclerView, each row with name, photo and
 * attributes. When an item's showPoints equals 1, the row also shows a points tip and an icon. A
 * private ViewHolder inflates its own binding from the parent, and COMPARATOR decides which rows
 * are rebound when the list changes. Attaching to a RecyclerView adds a divider whose padding is 8
 * dp converted to pixels.
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ProductToBeReviewBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.comment.data.ProductToBeReview
import com.taltevan.lovelywholesale.newversion.utilities.LinearDividerDecoration
import q.rorbin.badgeview.DisplayUtil

class ProductWaitingReviewAdapter :
    SuperAdapter<ProductToBeReview, ProductToBeReviewBinding>(
        COMPARATOR
    ) {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        initialDivider(recyclerView)
    }

    private fun initialDivider(recyclerView: RecyclerView) {
        ContextCompat.getDrawable(recyclerView.context, R.drawable.shape_divider)?.let { drawable ->
            val intrinsicPadding = DisplayUtil.dp2px(recyclerView.context, 8f)
            val decoration = LinearDividerDecoration(drawable, intrinsicPadding, 1)
            recyclerView.addItemDecoration(decoration)
        }
    }

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<ProductToBeReview, ProductToBeReviewBinding> {
        return ViewHolder(parent)
    }


    private class ViewHolder(parent: ViewGroup) :
        SuperViewHolder<ProductToBeReview, ProductToBeReviewBinding>(
            ProductToBeReviewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        ) {
        override fun bind(item: ProductToBeReview, position: Int, payload: Any?) {
            item?.let { itemData ->
                superBinding.apply {
                    productName.text = itemData.productName
                    productPhoto.load(itemData.productImage)
                    productFlavor.text = itemData.productAttrs
                    // Both views follow the same flag: a showPoints of 1 shows them, and any other
                    // value, including 0, hides them.
                    pointsTips.isVisible = itemData.showPoints == 1
                    leftIcon.isVisible = itemData.showPoints == 1
                    // The tip text and icon are changed only when reviewPoints is non-empty.
                    // Otherwise the tip text is left empty.
                    pointsTips.text = null
                    // takeIf yields null for both null and empty strings, so the block below runs
                    // only when there is text to show.
                    itemData.reviewPoints.takeIf {
                        it.isNullOrEmpty().not()
                    }?.let {
                        // reviewPoints is parsed as HTML in legacy mode, so its markup is rendered
                        // as styled text and not shown literally.
                        pointsTips.text = HtmlCompat.fromHtml(it, FROM_HTML_MODE_LEGACY)

                        leftIcon.load(R.mipmap.ic_review_coin)
                    }

                }
            }
        }
    }

    companion object {
        private val COMPARATOR =
            object : DiffUtil.ItemCallback<ProductToBeReview>() {
                override fun areItemsTheSame(
                    oldItem: ProductToBeReview,
                    newItem: ProductToBeReview
                ): Boolean = oldItem == newItem


                // Only these four fields are compared; showPoints and reviewPoints take no part in
                // this check.
                override fun areContentsTheSame(
                    oldItem: ProductToBeReview,
                    newItem: ProductToBeReview
                ): Boolean =
                    oldItem.productName == newItem.productName
                            && oldItem.productSN == newItem.productSN
                            && oldItem.productAttrs == newItem.productAttrs
                            && oldItem.productImage == newItem.productImage

            }
    }
}
