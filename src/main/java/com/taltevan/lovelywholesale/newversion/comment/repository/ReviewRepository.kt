/*
 * Backs the review screens by turning ApiService responses into plain results and Paging 3 flows,
 * and by running the Play in-app review dialog. One-shot calls unwrap each response with
 * getDataOrException. The paged lists build a Pager whose factory creates a fresh paging source
 * for each load generation. Hawk keeps state across app launches: the time the review dialog was
 * last launched, and a per-user flag that the user asked never to be prompted for a rating.
 */
package com.taltevan.lovelywholesale.newversion.comment.repository

import android.app.Activity

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource

import com.google.android.play.core.review.ReviewManagerFactory
import com.orhanobut.hawk.Hawk
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.comment.data.NegativeLabelResponse
import com.taltevan.lovelywholesale.newversion.comment.data.OrderTobeReview
import com.taltevan.lovelywholesale.newversion.comment.data.OrdersToBeReviewResponse
import com.taltevan.lovelywholesale.newversion.comment.data.OrdersToBeReviewTips
import com.taltevan.lovelywholesale.newversion.comment.data.PostReviewResult
import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewPageKey
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewKey
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewPageKey
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewPointsConfig
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewedDetail
import com.taltevan.lovelywholesale.newversion.comment.datasource.OrdersReviewedPagingSource
import com.taltevan.lovelywholesale.newversion.comment.datasource.OrdersToBeReviewPagingSource
import com.taltevan.lovelywholesale.newversion.comment.datasource.ProductsReviewedPagingSource
import com.taltevan.lovelywholesale.newversion.comment.datasource.ReviewDataSource
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.users.UsersManager

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.Flow

class ReviewRepository(private val api: ApiService) : ReviewDataSource {

    private val timeInterval = 14 * 24 * 60 * 60 * 1000L
    /**
     * Hawk key holding the epoch-millisecond time the review dialog was last launched; it is
     * written just before the dialog launch below.
     */
    private val REVIEW_FLOW_INTERVAL = "REVIEW_FLOW_INTERVAL"
    override fun launchReviewFlow(activity: Activity, pageType: String) {
        val lastTime = Hawk.get(REVIEW_FLOW_INTERVAL, 0L)
        val currentTime = System.currentTimeMillis()
        // The completion listener runs later and reads the activity only through this weak
        // reference. If the activity has been collected by then, no dialog is launched and no time
        // is stored.
        val weakActivity = WeakReference(activity)
        // Logic to show Google Play review flow
        val reviewManager = ReviewManagerFactory.create(activity)
        val request = reviewManager.requestReviewFlow()
        // When the request fails, nothing follows: no dialog, no stored time and no analytics
        // event.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val activity = weakActivity.get()
                if (activity != null) {
                    // Stored only after a successful request with a live activity, and before the
                    // launch itself.
                    Hawk.put(REVIEW_FLOW_INTERVAL, System.currentTimeMillis())
                    val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                    // Logged once per launch attempt, tagged with the caller's pageType.
                    AppAnalytics.logButtonClick(pageType, "RateModule_impression")
                    flow.addOnCompleteListener { _ ->

                    }
                }
            }
        }
    }

    override suspend fun getNegativeLabels(): NegativeLabelResponse {
        return api.getNegativeLabels().getDataOrException()
    }

    override suspend fun getReviewPointsConfig(): ReviewPointsConfig {
        return api.getReviewPointsConfig().getDataOrException()
    }

    override suspend fun postReview(key: ReviewKey): Long {
        return api.postReview(key).getDataOrException().reviewId
    }

    /**
     * With prefetchDistance 1, the next page of 9 is fetched only when the user comes within one
     * item of the loaded end.
     */
    override fun getOrdersToBeReview(page: Int): Flow<PagingData<OrderTobeReview>> {
        return Pager(config = PagingConfig(pageSize = 9, prefetchDistance = 1),
            initialKey = page,
            pagingSourceFactory = {
                OrdersToBeReviewPagingSource(api = api)
            }).flow
    }

    /**
     * prefetchDistance keeps its default, which equals pageSize, so the next page starts loading 9
     * items before the end.
     */
    override fun getReviewedOrders(page: Int): Flow<PagingData<ReviewedDetail>> {
        return Pager(
            config = PagingConfig(pageSize = 9),
            initialKey = page,
            pagingSourceFactory = {
                OrdersReviewedPagingSource(api = api)
            }).flow
    }

    override fun getProductReviewList(key: ProductReviewPageKey): Flow<PagingData<ReviewedDetail>> {
        // The lambda builds a new ProductsReviewedPagingSource each time Paging calls it.
        return getProductReviewList(key) { ProductsReviewedPagingSource(api = api) }
    }

    override fun getProductReviewList(
        key: ProductReviewPageKey,
        pagingSourceFactory: () -> PagingSource<ProductReviewPageKey, ReviewedDetail>
    ): Flow<PagingData<ReviewedDetail>> {
        // A new source each time, as Paging refuses to reuse one after a refresh.
        return Pager(
            config = PagingConfig(pageSize = 9),
            initialKey = key,
            pagingSourceFactory = pagingSourceFactory).flow
    }

    override suspend fun getOrdersToBeReviewList(page: Int): List<OrderTobeReview> {
        // A null list in the response yields an empty list.
        return api.getOrdersToBeReview(key = ReviewPageKey(page = page)).getDataOrException().list.orEmpty()
    }

    override suspend fun getOrdersToBeReviewTips(): OrdersToBeReviewTips {
        return api.getOrdersToBeReviewTips().getDataOrException(false)
    }

    /**
     * Reads a flag keyed by user id, for example ARG_DISABLE_RATING_MARKET_42. With no current
     * user the id falls back to 0, so signed-out sessions share one flag, and an unset key reads
     * as false.
     */
    fun isCurrentUserNeverAskRating():Boolean {
        val user = UsersManager.getInstance().currentUser
        val userId = user?.id ?: 0L
        val key = "ARG_DISABLE_RATING_MARKET_${userId}"
        return Hawk.get<Boolean>(key, false)
    }

    /**
     * Sets the same per-user key that isCurrentUserNeverAskRating reads, so that check returns
     * true afterwards for this user.
     */
    fun markNeverAskRating() {
        val user = UsersManager.getInstance().currentUser
        val userId = user?.id ?: 0L
        val key = "ARG_DISABLE_RATING_MARKET_${userId}"
        Hawk.put(key, true)
    }

}
