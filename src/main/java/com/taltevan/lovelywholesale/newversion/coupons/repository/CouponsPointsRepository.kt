/*
 * Implements the coupon and points data source by forwarding each call to ApiService and returning
 * the payload taken through getDataOrException. The points list is handled differently: it builds
 * a Pager whose factory creates a new PointsDetailPagingSource on ApiServiceV2 for each paging
 * generation, starting at the caller's page.
 */
package com.taltevan.lovelywholesale.newversion.coupons.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.taltevan.lovelywholesale.newversion.coupons.data.AvailablePaymentCouponReqParams
import com.taltevan.lovelywholesale.newversion.coupons.data.CouponExchangeParams
import com.taltevan.lovelywholesale.newversion.coupons.data.CouponExchangeResult
import com.taltevan.lovelywholesale.newversion.coupons.data.CouponsResp
import com.taltevan.lovelywholesale.newversion.coupons.data.PaymentCouponsResp
import com.taltevan.lovelywholesale.newversion.coupons.data.PointsDetail
import com.taltevan.lovelywholesale.newversion.coupons.datasource.CouponsPointsDataSource
import com.taltevan.lovelywholesale.newversion.coupons.datasource.PointsDetailPagingSource
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.ApiServiceV2
import com.taltevan.lovelywholesale.newversion.products.data.LWPointSummary

import kotlinx.coroutines.flow.Flow

class CouponsPointsRepository(private val api: ApiService) :
    CouponsPointsDataSource {

    /**
     * Whatever getDataOrException throws is not caught here and reaches the suspend caller.
     */
    override suspend fun getAllCoupons(): CouponsResp {
        return api.getAllCoupons().getDataOrException()
    }

    override suspend fun getPaymentCoupons(params: AvailablePaymentCouponReqParams): PaymentCouponsResp {
        return api.getPaymentCoupons(params).getDataOrException()
    }

    override suspend fun getLWPointSummary(): LWPointSummary {
        return api.getLWPointSummary().getDataOrException()
    }

    override suspend fun exchangeCoupon(params: CouponExchangeParams): CouponExchangeResult {
        return api.exchangeCoupon(params).getDataOrException()
    }

    override fun getPointsDetailsList(page: Int): Flow<PagingData<PointsDetail>> {
        // initialKey is the first key load receives. A page size of ten and a prefetch distance of
        // one request the next page when the user is within one item of the end.
        val pager = Pager(
            PagingConfig(
            pageSize = 10,
            prefetchDistance = 1,
        ), initialKey = page) { PointsDetailPagingSource(ApiServiceV2.getInstance()) }
        // A new Pager is built per call, so each call starts a separate paging stream from page.
        return pager.flow
    }

}
