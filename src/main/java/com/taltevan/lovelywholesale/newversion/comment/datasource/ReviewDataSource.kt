/*
 * Declares what the review screens need: suspend calls that fetch labels, points config and tips
 * or post a review, paged Flows of orders to review, reviewed orders and product reviews, and a
 * call that opens the store's in-app review dialog. ReviewRepository implements it over
 * ApiService.
 */
package com.taltevan.lovelywholesale.newversion.comment.datasource

import android.app.Activity

import androidx.paging.PagingData
import androidx.paging.PagingSource

import com.taltevan.lovelywholesale.newversion.comment.data.NegativeLabelResponse
import com.taltevan.lovelywholesale.newversion.comment.data.OrderTobeReview
import com.taltevan.lovelywholesale.newversion.comment.data.OrdersToBeReviewTips
import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewPageKey
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewKey
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewPointsConfig
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewedDetail

import kotlinx.coroutines.flow.Flow

interface ReviewDataSource {

    /**
     * Not suspending; the outcome arrives through task listeners, so callers get nothing back.
     */
    fun launchReviewFlow(activity: Activity, pageType: String)
    suspend fun getNegativeLabels(): NegativeLabelResponse
    suspend fun getReviewPointsConfig(): ReviewPointsConfig
    suspend fun postReview(key: ReviewKey): Long
    /**
     * The page argument becomes the key of the first load; the paging source supplies the keys for
     * later pages.
     */
    fun getOrdersToBeReview(page: Int): Flow<PagingData<OrderTobeReview>>
    fun getReviewedOrders(page: Int): Flow<PagingData<ReviewedDetail>>
    fun getProductReviewList(key: ProductReviewPageKey): Flow<PagingData<ReviewedDetail>>
    /**
     * Lets the caller supply the paging source used for the product review list, made anew for
     * each load.
     */
    fun getProductReviewList(
        key: ProductReviewPageKey,
        pagingSourceFactory: () -> PagingSource<ProductReviewPageKey, ReviewedDetail>
    ): Flow<PagingData<ReviewedDetail>>

    /**
     * Fetches a single page in one call, for callers that do not use Paging, unlike
     * getOrdersToBeReview.
     */
    suspend fun getOrdersToBeReviewList(page: Int): List<OrderTobeReview>
    suspend fun getOrdersToBeReviewTips(): OrdersToBeReviewTips

}
