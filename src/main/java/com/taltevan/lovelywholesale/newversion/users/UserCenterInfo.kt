/*
 * Models the user-center response as Gson maps it, binding each property to a snake_case JSON key
 * through SerializedName. The response nests assets, info links, order data, a record count and
 * user details. Every field except UserInfo.userId is declared nullable, so readers must handle
 * missing values themselves.
 */
package com.taltevan.lovelywholesale.newversion.users

import com.google.gson.annotations.SerializedName

data class UserCenterInfo(
    @SerializedName("assets")
    val assets: Assets?,
    @SerializedName("info_url")
    val infoUrl: InfoUrl?,
    @SerializedName("order")
    val order: Order?,
    @SerializedName("record_num")
    val recordNum: Int?,
    @SerializedName("user_info")
    val userInfo: UserInfo?
) {
    data class InfoUrl(
        @SerializedName("questions")
        val questions: String?,
        @SerializedName("reviews")
        val reviews: String?
    )

    /**
     * The balance is a Double carried beside a separate currency string. The counts are plain
     * nullable Ints.
     */
    data class Assets(
        @SerializedName("coupons")
        val coupons: Int?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("points")
        val points: Int?,
        @SerializedName("user_money")
        val userMoney: Double?,
        @SerializedName("user_wishlist")
        val userWishlist: Int?
    )

    /**
     * These are two independent lists, and nothing here checks that their lengths or orders match.
     */
    data class Order(
        @SerializedName("order_all_url")
        val orderAllUrl: List<String>?,
        @SerializedName("order_num")
        val orderNum: List<Int>?
    )

    /**
     * userId is the only non-nullable property in the whole model.
     */
    data class UserInfo(
        @SerializedName("email")
        val email: String?,
        @SerializedName("user_id")
        val userId: Long,
        @SerializedName("user_image")
        val userImage: String?,
        @SerializedName("user_name")
        val userName: String?,
        //会员 VIP
        @SerializedName("vip_url")
        val vipUrl: String?,
        //dropship
        @SerializedName("dropship_url")
        val dropShipUrl: String?,
        @SerializedName("user_rank_icon")
        val userRankIcon: String?,
        @SerializedName("user_dropship_icon")
        val userDropShipIcon: String?,
        @SerializedName("user_rank_name")
        val userRankName: String?,
        @SerializedName("user_rank")
        val userRank: Int?
    )
}
