/*
 * Holds one shopping-cart row as Gson fills it from JSON, plus mutable state the UI changes
 * (count, selection, favorite flag, currency). The activity fields and first/last flags are not in
 * the JSON and are set afterwards to place the row within an activity group. Equality and hashing
 * use only the cart record id, so two copies of a row count as the same item even after their
 * count or selection differs. Two countdown helpers turn end times given in epoch seconds into the
 * seconds still left.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

data class ShoppingItem(
        //    折扣
        @SerializedName("count_off")
        val discountOff: String?,
        //属性
        @SerializedName("goods_attr")
        val productAttrs: String,
        //        商品id
        @SerializedName("goods_id")
        val productId: Int,
        //    图片地址
        @SerializedName("aws_goods_img")
        val productImg: String,
        //    商品名称
        @SerializedName("goods_name")
        val productName: String,
        //      购物车商品数量
        @SerializedName("goods_number")
        var shoppingCount: Int,
        //        商品价格
        @SerializedName("goods_price")
        val productPrice: String,
        //        市场价格
        @SerializedName("web_market_price")
        val productMarketPrice: String?,
        //        商品货号
        @SerializedName("goods_sn")
        val productSn: String,
        //        商品是否为预售商品
        @SerializedName("is_presale")
        val isPreSale: Int,
        //        是否促销
        @SerializedName("is_promote")
        val isPromote: Int,
        //        是否秒杀
        @SerializedName("is_seckill")
        val isSeckill: Int,
        //     是否选中
        @SerializedName("is_selected")
        var isChecked: Int,
        //        flash sale的结束时间  时间戳格式(秒)
        @SerializedName("promote_end_date")
        val promotionEndDate: Int?,
        //        秒杀结束时间
        @SerializedName("skg_end_time")
        val skgEndDate: Int?,
        //           秒杀价
        @SerializedName("skg_only")
        val skgOnly: Float?,
        //            细分id
        @SerializedName("size_id")
        val sizeId: Int,
        //        购物车id
        @SerializedName("rec_id")
        val recId: Int,
        @SerializedName("is_favorites")
        var isFavorites: Int,
        //    商品类型名称
        @SerializedName("category_name")
        val categoryName: String? = null,
        //    商品类型id
        @SerializedName("cat_id")
        val categoryId: String? = null,
        //    商品标签
        @SerializedName("corner")
        val corner: List<ShoppingImageLabel>? = null,
        //        货币
        @SerializedName("currency")
        var currency: String? = null
) {
    //  活动标题信息
    var activityTitleInfo: CartGroupInfo? = null

    //  当前item    是否是活动的   **第一个**
    var isFirstPosition = false

    //  当前item    是否是活动的   **最后一个**
    var isLastPosition = false

    // 只按购物车id比较
    override fun equals(other: Any?): Boolean {
        // Compares only recId. For example, recId 42 with count 1 and recId 42 with count 3 are
        // equal, so collections treat them as one entry.
        return if (other is ShoppingItem) {
            other.recId == recId
        } else {
            false
        }
    }

    // Returns recId so that equal items always share a hash code, as equals requires.
    override fun hashCode(): Int {
        return recId
    }

    //fs剩余的时间(秒)
    fun flashSaleRemainingTime(): Long {
        // Gives zero unless isPromote is 1 and an end date is present. Otherwise it converts
        // current milliseconds to seconds and subtracts: an end of 1000 at 900000 ms gives 1000 -
        // 900 = 100. The result goes negative once the end has passed.
        return if (isPromote == 1) promotionEndDate?.let {
            (it - System.currentTimeMillis() / 1000)
        } ?: 0 else 0
    }

    //秒杀剩余的时间(秒)
    fun seckillRemainingTime(): Long {
        // Works like flashSaleRemainingTime, but is gated on isSeckill being 1 and uses
        // skgEndDate.
        return if (isSeckill == 1) skgEndDate?.let {
            (it - System.currentTimeMillis() / 1000)
        } ?: 0 else 0
    }
}
