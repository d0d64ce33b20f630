/*
 * Shows the review list and its divider only while the review adapter holds at least one item; the
 * passed load states are not read.
 */
package com.taltevan.lovelywholesale.ui.product

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates

class ReviewListLoadStateCollector(
    private val activity: ProductDetailActivity
) {
    fun invoke(loadStates: CombinedLoadStates) {
        val isEmpty = activity.reviewAdapter.itemCount < 1
        activity.bindingView.reviewsRecyclerView.isVisible = !isEmpty
        activity.bindingView.dividerReviews.isVisible = !isEmpty
    }

}
