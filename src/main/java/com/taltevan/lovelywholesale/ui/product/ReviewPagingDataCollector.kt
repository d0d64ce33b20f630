/*
 * Feeds each review page to the activity's adapter, bound to the activity lifecycle so the
 * submission is cancelled when the activity is destroyed.
 */
package com.taltevan.lovelywholesale.ui.product

import androidx.paging.PagingData
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewedDetail

class ReviewPagingDataCollector(
    private val activity: ProductDetailActivity
) {
    fun invoke(data: PagingData<ReviewedDetail>) {
        activity.reviewAdapter.submitData(activity.lifecycle, data)
    }

}
