/*
 * Describes the product detail response as nested data classes that fastjson fills from JSON. The
 * outer bean carries status fields and a Data payload, which holds the goods details, a list of
 * similar goods and the shipping and return policy texts. Keys are bound by @JSONField names or,
 * where there is no annotation, by the property name itself, so renaming an unannotated property
 * changes which JSON key it reads. Nearly every property is nullable, so callers must handle
 * absent sections.
 */
package com.taltevan.lovelywholesale.ui.product.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * Top-level envelope: code, flag and message are kept as strings, and data may be null, so callers
 * must check it before reading goods details.
 */
data class ProductDetailBean(
    @JSONField(name = "data") val `data`: Data?,
    @JSONField(name = "code") val code: String?,
    @JSONField(name = "flag") val flag: String?,
    @JSONField(name = "message") val message: String?
) {
    /**
     * Title is declared non-nullable, while desc and h5_url may be null.
     */
    data class ShippingPolicyDesc(
        val desc: String?,
        val h5_url: String?,
        val title: String
    )

    /**
     * Has the same three fields as ShippingPolicyDesc but is a separate type, so one cannot be
     * passed where the other is expected.
     */
    data class RefundPolicyDesc(
        val desc: String?,
        val h5_url: String?,
        val title: String
    )

    /**
     * Only goodsDetails is renamed by annotation; the other three properties read JSON keys
     * spelled exactly as the property names.
     */
    data class Data(
        @JSONField(name = "goods_details") val goodsDetails: GoodsDetails?,
        val simialGoods: List<SimialGood>?,
        val shipping_policy_desc: ShippingPolicyDesc?,
        val return_policy_desc: RefundPolicyDesc?
    ) {
        /**
         * Unlike GoodsDetails, most fields here are non-nullable; only goods_sn, category_name and
         * category_label may be null, and category_name defaults to null.
         */
        data class SimialGood(
            val goods_name_style: String,
            val cat_id: Int,
            val currency: String,
            val final_price_org: String,
            val goods_id: Int,
            val aws_goods_img:String,
            val goods_name: String,
            val goods_sn: String?,
            val goods_number: Int,
            val is_show_market: Int,
            val market_price_formated: String,
            val category_name: String?=null,
            val shop_price: String,
            val category_label: String?
        ){
            /**
             * Returns aws_goods_img as is, with no fallback to a second URL.
             */
            fun theGoodImage():String{
                return aws_goods_img
            }

            // Goods are treated as equal when their ids match
            override fun equals(other: Any?): Boolean {
                // This replaces the generated data class equality, so two entries with the same
                // goods_id but different prices or names compare equal, which lets sets and
                // distinct() drop repeated goods.
                return other is SimialGood && other.goods_id == this.goods_id
            }

            override fun hashCode(): Int {
                // Returning the id itself keeps the hash consistent with equals; goods_id 1024
                // hashes to 1024, as does any other entry with that id.
                return this.goods_id
            }
        }

        /**
         * goodsId is the only non-nullable property. Prices arrive in mixed types: finalPriceOrg
         * and discountFormated are Double, while marketPriceFormated, minAmount and skgPrice stay
         * strings.
         */
        data class GoodsDetails(
            @JSONField(name = "comment_num") val commentNum: Int?,
            @JSONField(name = "comment_rank") val commentRank: Int?,
            @JSONField(name = "currency") val currency: String?,
            @JSONField(name = "discount_formated") val discountFormated: Double?,
            @JSONField(name = "discount_off") val discountOff: Int?,
            @JSONField(name = "favourable_status") val favourableStatus: Int?,
            @JSONField(name = "final_price_org") val finalPriceOrg: Double?,
            @JSONField(name = "gift_type") val giftType: String?,
            @JSONField(name = "goods_id") val goodsId: Int,
            @JSONField(name = "goods_name") val goodsName: String?,
            @JSONField(name = "goods_number") val goodsNumber: Int?,
            @JSONField(name = "goods_sn") val goodsSn: String?,
            @JSONField(name = "is_beihuo") val isBeihuo: Int?,
            @JSONField(name = "is_clear") val isClear: Int?,
            @JSONField(name = "is_collect") val isCollect: Int?,
            @JSONField(name = "is_delayed") val isDelayed: Int?,
            @JSONField(name = "is_presale") val isPresale: Int?,
            @JSONField(name = "is_promote") val isPromote: Int?,
            @JSONField(name = "is_seckill") val isSeckill: Int?,
            @JSONField(name = "is_shipping") val isShipping: Int?,
            @JSONField(name = "is_suit") val isSuit: Int?,
            @JSONField(name = "market_price_formated") val marketPriceFormated: String?,
            @JSONField(name = "min_amount") val minAmount: String?,
            @JSONField(name = "pictures_img") val picturesImg: List<PicturesImg>?,
            @JSONField(name = "pre_order_end") val preOrderEnd: Int?,
            @JSONField(name = "pre_order_shipping") val preOrderShipping: Int?,
            @JSONField(name = "pre_order_start") val preOrderStart: Int?,
            @JSONField(name = "product_description") val productDescription: List<ProductDescription>?,
            @JSONField(name = "promote_end_date") val promoteEndDate: Long?,
            @JSONField(name = "promote_start_date") val promoteStartDate: Long?,
            @JSONField(name = "same_attr_goods") val sameAttrGoods: List<SameAttrGood>?,
            @JSONField(name = "size_chart") val sizeChart: SizeChart?,
            @JSONField(name = "size_list") val sizeList: List<Size>?,
            @JSONField(name = "size_chart_url") val sizeChartUrl: String?,
            @JSONField(name = "size_note") val sizeNote: String?,
            @JSONField(name = "note") val note: String?,
            @JSONField(name = "skg_end_time") val skgEndTime: Long?,
            @JSONField(name = "skg_price") val skgPrice: String?,
            @JSONField(name = "skg_start_time") val skgStartTime: Int?,
            @JSONField(name = "skg_stock") val skgStock: Int?,
            @JSONField(name = "style") val style: List<Any>?
        ) {
            // isCheck is a var so the selection flag can be changed in place; because it is a
            // constructor property, changing it also changes this instance's equals and hashCode.
            data class Size(
                @JSONField(name = "is_check") var isCheck: Int?,
                @JSONField(name = "size_en") val sizeEn: String?,
                @JSONField(name = "size_id") val sizeId: Int?,
                @JSONField(name = "sku_number") val skuNumber: Int?,
                @JSONField(name = "size_note") val sizeNote: String?,
                val size_note_html: String?
            )

            data class PicturesImg(
                @JSONField(name = "img_id") val imgId: Int?,
                @JSONField(name = "img_url") val imgUrl: String?,
                val aws_img_url: String?,
                @JSONField(name = "thumb_url") val thumbUrl: String?,
                val aws_thumb_url: String?
            ){

                fun theLargeImage():String?{
                    // Uses aws_img_url unless it is null, then falls back to imgUrl. If
                    // aws_img_url is null and imgUrl is set, it returns imgUrl; if both are null,
                    // it returns null.
                    return aws_img_url?:imgUrl
                }

                fun theImageUrl():String?{
                    // Uses the same fallback for thumbnails: aws_thumb_url first, then thumbUrl.
                    return aws_thumb_url?:thumbUrl
                }
            }

            data class ProductDescription(
                @JSONField(name = "attr_name") val attrName: String?,
                @JSONField(name = "attr_value") val attrValue: String?
            )

            // isCheck is mutable like Size.isCheck, and goodsId is nullable here, unlike
            // GoodsDetails.goodsId.
            data class SameAttrGood(
                @JSONField(name = "color") val color: String?,
                @JSONField(name = "color_id") val colorId: Int?,
                @JSONField(name = "goods_id") val goodsId: Int?,
                @JSONField(name = "goods_name") val goodsName: String?,
                @JSONField(name = "goods_sn") val goodsSn: String?,
                @JSONField(name = "goods_thumb") val goodsThumb: String?,
                @JSONField(name = "is_check") var isCheck: Int?,
                @JSONField(name = "rgb") val rgb: String?
            )

            // Holds the size table in two units plus measuring instructions; Cm and Inch rows
            // share the same column keys.
            data class SizeChart(
                @JSONField(name = "cm") val cm: List<Cm>?,
                @JSONField(name = "how") val how: List<How>?,
                @JSONField(name = "inch") val inch: List<Inch>?
            ) {
                /**
                 * The JSON keys are capitalised and "Shaft Circumference" contains a space, so the
                 * annotations are what bind them to these properties.
                 */
                data class Inch(
                    @JSONField(name = "Hip") val hip: String?,
                    @JSONField(name = "Shaft Circumference") val shaftCircumference: String?,
                    @JSONField(name = "Size") val size: String?,
                    @JSONField(name = "Waist") val waist: String?
                )

                data class Cm(
                    @JSONField(name = "Hip") val hip: String?,
                    @JSONField(name = "Shaft Circumference") val shaftCircumference: String?,
                    @JSONField(name = "Size") val size: String?,
                    @JSONField(name = "Waist") val waist: String?
                )

                /**
                 * Each entry pairs an optional image and name with the list of measurement steps
                 * in howAttr.
                 */
                data class How(
                    @JSONField(name = "how_attr") val howAttr: List<HowAttr>?,
                    @JSONField(name = "img") val img: String?,
                    @JSONField(name = "name") val name: String?
                ) {
                    data class HowAttr(
                        @JSONField(name = "how_name") val howName: String?,
                        @JSONField(name = "how_val") val howVal: String?
                    )
                }
            }
        }
    }
}
