package com.taltevan.lovelywholesale.newversion.coupons.datasource

import androidx.paging.PagingData

import com.taltevan.lovelywholesale.newversion.coupons.data.AvailablePaymentCouponReqParams
import com.taltevan.lovelywholesale.newversion.coupons.data.CouponExchangeParams
import com.taltevan.lovelywholesale.newversion.coupons.data.CouponExchangeResult
import com.taltevan.lovelywholesale.newversion.coupons.data.CouponsResp
import com.taltevan.lovelywholesale.newversion.coupons.data.PaymentCouponsResp
import com.taltevan.lovelywholesale.newversion.coupons.data.PointsDetail
import com.taltevan.lovelywholesale.newversion.products.data.LWPointSummary

import kotlinx.coroutines.flow.Flow

/**
 * 优惠券积分的数据层
 *
 */
interface CouponsPointsDataSource {

    /**
     * 获取所有优惠券条目
     */
    suspend fun getAllCoupons(): CouponsResp

    /**
     * 获取所有当前支付可用的优惠券条目
     */
    suspend fun getPaymentCoupons(
        params: AvailablePaymentCouponReqParams
    ): PaymentCouponsResp

    /**
     * 获取积分摘要信息
     */
    suspend fun getLWPointSummary(): LWPointSummary

    /**
     * 兑换优惠券
     */
    suspend fun exchangeCoupon(params: CouponExchangeParams): CouponExchangeResult

    /**
     * 获取积分列表的数据
     */
    fun getPointsDetailsList(page: Int): Flow<PagingData<PointsDetail>>

}
