/*
 * Models a wish-list response parsed with fastjson. A top-level envelope carries code, flag and
 * message beside a Data payload, which holds a count and a list of WishData items. Missing JSON
 * keys leave the nullable properties null. The two Boolean flags in WishData default to false
 * instead.
 */
package com.taltevan.lovelywholesale.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * The envelope keeps code, flag and message as raw strings. Nothing here turns them into status
 * values.
 */
data class WishListBean(
    @JSONField(name = "data") val data: Data?,
    @JSONField(name = "code") val code: String?,
    @JSONField(name = "flag") val flag:String?,
    @JSONField(name = "message") val message: String?
) {


    /**
     * Nothing here ties wishCount to the size of wishData, so the two can disagree.
     */
    data class Data(
        @JSONField(name = "wish_count") val wishCount: Int?,
        @JSONField(name = "wish_data") val wishData: List<WishData>?
    ) {

        /**
         * Prices arrive both as a number (finalPriceOrg) and as strings (marketPriceFormated,
         * shopPrice). is_check and isShowSelect are vars defaulting to false, so selection state
         * can change on the item after parsing.
         */
        data class WishData(
            @JSONField(name = "cat_id")
            val catId: Int?,
            @JSONField(name = "currency")
            val currency: String?, //币种
            @JSONField(name = "final_price_org")
            val finalPriceOrg: Double?,
            @JSONField(name = "goods_id")
            val goodsId: Int?, //商品ID
            @JSONField(name = "size_id")
            val sizeId: Int?,
            @JSONField(name = "rec_id")
            val recId: Int?,
            @JSONField(name = "goods_img")
            val goodsImg: String?,
            val aws_goods_img: String?,
            @JSONField(name = "goods_name")
            val goodsName: String?,
            @JSONField(name = "goods_name_style")
            val goodsNameStyle: String?,
            @JSONField(name = "goods_number")
            val goodsNumber: Int?, //数量
            @JSONField(name = "is_show_market")
            val isShowMarket: Int?,
            @JSONField(name = "market_price_formated")
            val marketPriceFormated: String?, //市场价
            @JSONField(name = "shop_price")
            val shopPrice: String?,
            @JSONField(name = "is_check")
           var  is_check:Boolean=false,//是否选中
            @JSONField(name = "is_show_select")
            var isShowSelect: Boolean=false

        )
    }
}
