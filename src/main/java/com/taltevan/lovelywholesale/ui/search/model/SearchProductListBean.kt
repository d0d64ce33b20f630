/*
 * Describes the JSON body of a product search response for fastjson to bind: an envelope with
 * code, flag and message wraps a Data page that holds paging counts, the product hits and the
 * filter options. Each annotated property reads the key named in its @JSONField, and unannotated
 * properties are matched by their own Kotlin names. Most fields are nullable, so an absent key
 * leaves null and readers must null-check before use. Only the two isCheck properties are var, so
 * they can be changed on the parsed objects in place.
 */
package com.taltevan.lovelywholesale.ui.search.model

import com.alibaba.fastjson.annotation.JSONField
import com.taltevan.lovelywholesale.bean.Corner

/**
 * data stays null when the key is absent, so every path to the results or paging values starts
 * with data?.
 */
data class SearchProductListBean(
    @JSONField(name = "data")
    val `data`: Data?,
    @JSONField(name = "code")
    val code: String?,
    @JSONField(name = "flag")
    val flag: String?,
    @JSONField(name = "message")
    val message: String?
) {
    /**
     * For example, curPage 2 with totalPage 5 means pages 3 to 5 remain. sumCount is read
     * separately and is not derived from searchList's size. filterCorner comes from the
     * corner_info key at this level, even though its type is nested under FilterList.
     */
    data class Data(
        @JSONField(name = "cur_page")
        val curPage: Int?,
        @JSONField(name = "currency")
        val currency: String?,
        @JSONField(name = "filter_list")
        val filterList: FilterList?,
        @JSONField(name = "search_list")
        val searchList: List<Search>?,
        @JSONField(name = "sum_count")
        val sumCount: Int?,
        @JSONField(name = "total_page")
        val totalPage: Int?,
        @JSONField(name = "corner_info")
        val filterCorner: FilterList.FilterCorner?,
    ) {
        data class FilterList(
            @JSONField(name = "filter_attr")
            val filterAttr: FilterAttr?,
            @JSONField(name = "filter_cat")
            val filterCat: FilterCat?,
            @JSONField(name = "filter_color")
            val filterColor: FilterColor?,
            @JSONField(name = "filter_service")
            val filterService: FilterService?,
            @JSONField(name = "filter_size")
            val filterSize: FilterSize?,
        ) {

            /**
             * The 24_ships key begins with a digit, so the annotation binds it to ships. All three
             * values are integers, not booleans.
             */
            data class FilterService(
                @JSONField(name = "is_shipping")
                val isShipping: Int?,
                @JSONField(name = "is_show")
                val isShow: Int?,
                @JSONField(name = "24_ships")
                val ships: Int?,
            )

            data class FilterAttr(
                @JSONField(name = "attr_list")
                val attrList: List<AttrList>?,
                @JSONField(name = "is_show")
                val isShow: Int?,
            )

            /**
             * AttrList and AttrChild carry no annotations, so their JSON keys must equal the
             * property names, child_list included. Unlike the sibling classes, their id and name
             * are declared non-null.
             */
            data class AttrList(
                val id: Long,
                val name: String,
                val field: String,
                val child_list: List<AttrChild>?
            )

            data class AttrChild(
                val id: Long,
                val name: String,
            )

            /**
             * Only id is non-null here. cornerImageUrl is read from app_filter_image.
             */
            data class FilterCorner(
                @JSONField(name = "id")
                val id: Long,
                @JSONField(name = "name")
                val name: String?,
                @JSONField(name = "app_filter_image")
                val cornerImageUrl: String?,
            )

            data class FilterSize(
                @JSONField(name = "is_show")
                val isShow: Int?,
                @JSONField(name = "size_list")
                val sizeList: List<Size>?,
            ) {
                /**
                 * Here sizeId maps to a camelCase key, while most keys in this response are
                 * snake_case.
                 */
                data class Size(
                    @JSONField(name = "name")
                    val name: String?,
                    @JSONField(name = "sizeId")
                    val sizeId: Int?,
                )
            }

            data class FilterColor(
                @JSONField(name = "color_list")
                val colorList: List<Color>?,
                @JSONField(name = "is_show")
                val isShow: Int?,
            ) {
                /**
                 * colorId likewise maps to a camelCase key.
                 */
                data class Color(
                    @JSONField(name = "colorId")
                    val colorId: Int?,
                    @JSONField(name = "name")
                    val name: String?,
                )
            }

            data class FilterCat(
                @JSONField(name = "cat_list")
                val catList: List<Cat>?,
                @JSONField(name = "is_show")
                val isShow: Int?,
            ) {
                data class Cat(
                    @JSONField(name = "cat_id")
                    val catId: Int?,
                    @JSONField(name = "name")
                    val name: String?,
                    var isCheck: Boolean = false,
                )
            }
        }

        /**
         * usdMarketPrice is a String while the promote and shop prices are Double, so comparing
         * them means parsing the first. The trailing fields default to null, so an instance can be
         * built without them.
         */
        data class Search(
            @JSONField(name = "goods_color")
            val goodsColor: String?,
            @JSONField(name = "goods_id")
            val goodsId: Int?,
            @JSONField(name = "goods_name")
            val goodsName: String?,
            @JSONField(name = "goods_thumb")
            val goodsThumb: String?,
            val aws_goods_thumb: String?,
            @JSONField(name = "is_beihuo")
            val isBeihuo: Int?,
            @JSONField(name = "is_sales")
            val isSales: Int?,
            @JSONField(name = "is_shipping")
            val isShipping: Int?,
            @JSONField(name = "off")
            val off: Int?,
            @JSONField(name = "tk_list")
            val tkList: List<Tk>?,
            @JSONField(name = "usd_market_price")
            val usdMarketPrice: String?,
            @JSONField(name = "usd_promote_price")
            val usdPromotePrice: Double?,
            @JSONField(name = "usd_shop_price")
            val usdShopPrice: Double?,
            @JSONField(name = "goods_number")
            val goods_number: String? = null,
            val goods_sn: String? = null,
            val cat_id: String? = null,
            val category_name: String? = null,
            val is_test_style: Int? = null,
        ) {
            /**
             * Prefers aws_goods_thumb whenever it is non-null. For example, with aws_goods_thumb
             * null and goodsThumb set, goodsThumb is returned. When both are null, the result is
             * null.
             */
            fun theThumbUrl(): String? {
                return aws_goods_thumb ?: goodsThumb
            }

            /**
             * Tk repeats the image and price fields of Search. Its isCheck is a mutable Int read
             * from is_check and defaults to 0.
             */
            data class Tk(
                @JSONField(name = "goods_color")
                val goodsColor: String?,
                @JSONField(name = "goods_id")
                val goodsId: Int?,
                @JSONField(name = "goods_name")
                val goodsName: String?,
                @JSONField(name = "goods_thumb")
                val goodsThumb: String?,
                val aws_goods_thumb: String?,
                @JSONField(name = "is_beihuo")
                val isBeihuo: Int?,
                @JSONField(name = "is_sales")
                val isSales: Int?,
                @JSONField(name = "is_shipping")
                val isShipping: Int?,
                @JSONField(name = "is_check")
                var isCheck: Int = 0,
                @JSONField(name = "off")
                val off: Int?,
                @JSONField(name = "usd_market_price")
                val usdMarketPrice: String?,
                @JSONField(name = "usd_promote_price")
                val usdPromotePrice: Double?,
                @JSONField(name = "usd_shop_price")
                val usdShopPrice: Double?,
                @JSONField(name = "corner")
                val corner: Corner?,
            ) {
                /**
                 * Uses the same fallback rule as theThumbUrl: aws_goods_thumb if it is non-null,
                 * otherwise goodsThumb.
                 */
                fun theGoodThumb(): String? {
                    return aws_goods_thumb ?: goodsThumb
                }
            }
        }
    }
}
