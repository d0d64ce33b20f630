/*
 * Carries a user's points summary as read through Gson: total points and their money value,
 * expired and soon-to-expire points, currency and reminder texts.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the whole summary can travel in an Intent or Bundle;
 * the total and money amounts are strings, the expired and expiring counts are Long, and only
 * pointsRemind is declared nullable.
 */
@Parcelize
data class LWPointSummary(
// 用户ID
    @SerializedName("user_id")
    val userId: Long,
    // 总共积分数
    @SerializedName("all_points")
    val allPoints: String,
    // 总共积分金额
    @SerializedName("all_points_money")
    val allPointsMoney: String,
    // 过期积分
    @SerializedName("reduce_points")
    val pointsExpired: Long,
    // 将要过期积分数
    @SerializedName("limit_reduce_points")
    val pointsWillExpire: Long,
    // 将要过期积分金额
    @SerializedName("limit_reduce_points_money")
    val pointsWillExpireMoney: String,
    // 货币标识
    @SerializedName("currency")
    val currency: String,
    // 货币符号
    @SerializedName("symbol")
    val symbol: String,
    // 积分提醒文案
    @SerializedName("remind")
    val remind: String,
    @SerializedName("points_remind")
    val pointsRemind: String?
) : Parcelable
