/*
 * Models a paged product-search response that Gson fills from the JSON keys named in each
 * @SerializedName, and nearly every field is nullable so that absent keys stay null. The top-level
 * result holds paging counters, the filter sections grouped under FilterList, and a list of Search
 * items. Each Search is either a product or an inner ad, and it can carry Tk variants. The helper
 * methods on Search and Tk choose a thumbnail URL or a goods id by preferring one field and
 * falling back to another when the first is null.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.google.gson.annotations.SerializedName
import com.taltevan.lovelywholesale.bean.Corner

/**
 * Top-level response: curPage, totalPage and sumCount give the paging state, while filterCorner is
 * read from corner_info at this level, though its type is the FilterCorner class nested inside
 * FilterList.
 */
data class LWSearchProductsResult(
    @SerializedName("cur_page")
    val curPage: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("filter_list")
    val filterList: FilterList?,
    @SerializedName("search_list")
    val searchList: List<Search>?,
    @SerializedName("sum_count")
    val sumCount: Int?,
    @SerializedName("total_page")
    val totalPage: Int?,

    @SerializedName("corner_info")
    val filterCorner: LWSearchProductsResult.FilterList.FilterCorner?,

    ) {
    /**
     * Each filter section has its own nullable isShow Int flag, and any whole section can be null
     * when its key is missing.
     */
    data class FilterList(
        @SerializedName("filter_attr")
        val filterAttr: FilterAttr?,
        @SerializedName("filter_cat")
        val filterCat: FilterCat?,
        @SerializedName("filter_color")
        val filterColor: FilterColor?,
        @SerializedName("filter_service")
        val filterService: FilterService?,
        @SerializedName("filter_size")
        val filterSize: FilterSize?
    ) {
        /**
         * The ships field maps the key 24_ships, because a Kotlin identifier cannot begin with a
         * digit.
         */
        data class FilterService(
            @SerializedName("is_shipping")
            val isShipping: Int?,
            @SerializedName("is_show")
            val isShow: Int?,
            @SerializedName("24_ships")
            val ships: Int?
        )

        data class FilterAttr(
            @SerializedName("attr_list")
            val attrList: List<AttrList>?,
            @SerializedName("is_show")
            val isShow: Int?
        )

        /**
         * Unlike most models here, id, name and field are declared non-null, so Kotlin code reads
         * them without null checks.
         */
        data class AttrList(
            @SerializedName("id")
            val id: Long,
            @SerializedName("name")
            val name: String,
            @SerializedName("field")
            val field: String,
            @SerializedName("child_list")
            val child_list: List<AttrChild>?,
        )

        data class AttrChild(
            @SerializedName("id")
            val id: Long,
            @SerializedName("name")
            val name: String,
        )

        data class FilterCorner(
            @SerializedName("id")
            val id: Long,
            @SerializedName("name")
            val name: String?,
            @SerializedName("app_filter_image")
            val cornerImageUrl: String?
        )

        data class FilterSize(
            @SerializedName("is_show")
            val isShow: Int?,
            @SerializedName("size_list")
            val sizeList: List<Size>?
        ) {
            /**
             * The sizeId key is camelCase, unlike the snake_case keys used elsewhere in this
             * response.
             */
            data class Size(
                @SerializedName("name")
                val name: String?,
                @SerializedName("sizeId")
                val sizeId: Int?
            )
        }

        data class FilterColor(
            @SerializedName("color_list")
            val colorList: List<Color>?,
            @SerializedName("is_show")
            val isShow: Int?
        ) {
            data class Color(
                @SerializedName("colorId")
                val colorId: Int?,
                @SerializedName("name")
                val name: String?
            )
        }

        data class FilterCat(
            @SerializedName("cat_list")
            val catList: List<Cat>?,
            @SerializedName("is_show")
            val isShow: Int?
        ) {
            data class Cat(
                @SerializedName("cat_id")
                val catId: Int?,
                @SerializedName("name")
                val name: String?,
                var isCheck: Boolean = false
            )
        }
    }

    /**
     * A single item type covers both products and inner ads; the fields after the ad marker only
     * matter when isInnerAd returns true.
     */
    data class Search(
        @SerializedName("goods_id")
        val goodsId: Int?,
        @SerializedName("goods_name")
        val goodsName: String?,
        @SerializedName("goods_thumb")
        val goodsThumb: String?,
        @SerializedName("aws_goods_thumb")
        val aws_goods_thumb: String?,
        @SerializedName("is_beihuo")
        val isBeihuo: Int?,
        @SerializedName("off")
        val off: Int?,
        @SerializedName("tk_list")
        val tkList: List<Tk>?,
        @SerializedName("usd_market_price")
        val usdMarketPrice: String?,
        @SerializedName("rpc_category_hot_sort_order_number")
        val hotPriority: Int?,
        @SerializedName("rpc_category_new_sort_order_number")
        val newPriority: Int?,
        @SerializedName("confidence_score")
        val confidenceScore: Double?,
        @SerializedName("usd_shop_price")
        val usdShopPrice: Double?,
        @SerializedName("goods_number")
        val goods_number:String? = null,
        @SerializedName("goods_sn")
        val goods_sn:String? = null,
        @SerializedName("cat_id")
        val cat_id:String? = null,
        @SerializedName("category_name")
        val category_name:String? = null,
        @SerializedName("is_test_style")
        val is_test_style:Int? = null,
        @SerializedName("category_label")
        val cateLabel:String? = null,
        //广告
        @SerializedName("IsAd")
        val IsAd:Int? = null,
        @SerializedName("AdId")
        val AdId:Int? = null,
        @SerializedName("ImageURL")
        val ImageURL:String? = null,
        @SerializedName("Pit")
        val Pit:Int? = null,
        @SerializedName("Name")
        val Name:String? = null,
        @SerializedName("Clicked")
        val Clicked: InnerProductAd.ClickedAction? = null,
    ) {
        // A null IsAd gives false, 1 gives true, and any other number gives false.
        fun isInnerAd() : Boolean {
            return IsAd?.equals(1) == true
        }

        // Only a null aws_goods_thumb falls back to goodsThumb; any non-null value, including an
        // empty string, is returned unchanged.
        fun theThumbUrl() : String? {
            return aws_goods_thumb ?: goodsThumb
        }

        // For example, with tkList [{isCheck 0, goodsId 5}, {isCheck 1, goodsId 7}] the method
        // returns 7. A checked entry whose goodsId is null is skipped, and the next checked one is
        // tried. If no entry matches, or tkList is null, the item's own goodsId is returned, and
        // that may be null.
        fun theCheckedTkId() : Int? {
            val tk = tkList?.firstOrNull {
                it.isCheck == 1 && it.goodsId != null
            }

            return tk?.goodsId ?: goodsId
        }

        // Each Tk is a variant of the parent item; isCheck is a mutable Int, and theCheckedTkId
        // treats only the value 1 as selected.
        data class Tk(
            @SerializedName("goods_color")
            val goodsColor: String?,
            @SerializedName("goods_id")
            val goodsId: Int?,
            @SerializedName("goods_name")
            val goodsName: String?,
            @SerializedName("goods_thumb")
            val goodsThumb: String?,
            @SerializedName("aws_goods_thumb")
            val aws_goods_thumb: String?,
            @SerializedName("is_beihuo")
            val isBeihuo: Int?,
            @SerializedName("is_new")
            val isNew: Int?,
            @SerializedName("is_clear")
            val isSales: Int?,
            @SerializedName("is_check")
            var isCheck: Int = 0,
            @SerializedName("off")
            val off: Int?,
            @SerializedName("usd_market_price")
            val usdMarketPrice: String?,
            @SerializedName("usd_shop_price")
            val usdShopPrice: Double?,
            @SerializedName("corner")
            val corner: Corner?
        ) {
            /**
             * Uses the same null-only fallback as theThumbUrl, but applies it to this variant's
             * own thumbnail fields.
             */
            fun theGoodThumb() : String? {
                return aws_goods_thumb ?: goodsThumb
            }
        }
    }
}
