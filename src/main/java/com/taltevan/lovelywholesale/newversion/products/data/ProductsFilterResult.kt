/*
 * Describes, for Gson, the JSON reply to a product filter request: paging counts, the filter
 * groups the client can offer, and one page of matching goods, each of which may list related
 * goods. Gson fills these classes by reflection and does not check Kotlin nullability, which is
 * why nearly every field is nullable. @Keep stops shrinking from renaming the annotated classes
 * and fields. The thumbnail helpers prefer aws_goods_thumb over goods_thumb.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.taltevan.lovelywholesale.bean.Corner

@Keep
data class ProductsFilterResult(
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
) {
    @Keep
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
        val filterSize: FilterSize?,
        @SerializedName("corner_info")
        val filterCorner: FilterCorner?,
    ) {

        /**
         * Read from the "corner_info" key; because Gson ignores Kotlin nullability, id and name
         * hold whatever the JSON supplies despite their non-null types.
         */
        data class FilterCorner(
                @SerializedName("id")
                val id: Long,

                @SerializedName("name")
                val name: String,

                /**
                 * 图片
                 */
                @SerializedName("app_filter_image")
                val cornerImageUrl: String?,
        )
        /**
         * The flags are Ints, not Booleans. The "24_ships" key starts with a digit and is not a
         * valid Kotlin identifier, so it is mapped to ships.
         */
        @Keep
        data class FilterService(
            @SerializedName("is_shipping")
            val isShipping: Int?,
            @SerializedName("is_show")
            val isShow: Int?,
            @SerializedName("24_ships")
            val ships: Int?,
        )

        @Keep
        data class FilterAttr(
            @SerializedName("attr_list")
            val attrList: List<AttrList>?,
            @SerializedName("is_show")
            val isShow: Int?,
        )

        data class AttrList(
            val id: Long,
            val name: String,
            val field: String,
            val child_list: List<AttrChild>?,
        )

        data class AttrChild(
            val id: Long,
            val name: String,
        )

        @Keep
        data class FilterCat(
            @SerializedName("cat_list")
            val catList: List<Cat>?,
            @SerializedName("is_show")
            val isShow: Int?,
        ) {
            /**
             * isCheck is not part of the reply; it is mutable selection state kept on the object.
             * As a data class property it takes part in equals, so Cat(1, "Tops", true) and Cat(1,
             * "Tops", false) are not equal.
             */
            @Keep
            data class Cat(
                @SerializedName("cat_id")
                val catId: Int?,
                @SerializedName("name")
                val name: String?,

                var isCheck:Boolean = false
            )
        }

        /**
         * Both the list and its entries may be null, so callers must skip null colours.
         */
        @Keep
        data class FilterColor(
            @SerializedName("color_list")
            val colorList: List<Color?>?,
            @SerializedName("is_show")
            val isShow: Int?,
        ) {
            @Keep
            data class Color(
                @SerializedName("colorId")
                val colorId: Int?,
                @SerializedName("name")
                val name: String?,
            )
        }

        @Keep
        data class FilterSize(
            @SerializedName("is_show")
            val isShow: Int?,
            @SerializedName("size_list")
            val sizeList: List<Size?>?,
        ) {

            @Keep
            data class Size(
                @SerializedName("name")
                val name: String?,
                @SerializedName("sizeId")
                val sizeId: Int?,
            )
        }
    }

    /**
     * One product in the current result page; aws_goods_thumb has no annotation, so its JSON key
     * is the property name itself.
     */
    @Keep
    data class Search(
        @SerializedName("goods_color")
        val goodsColor: String?,
        @SerializedName("goods_id")
        val goodsId: Int?,
        @SerializedName("goods_name")
        val goodsName: String?,
        @SerializedName("goods_thumb")
        val goodsThumb: String?,
        val aws_goods_thumb: String?,
        @SerializedName("is_beihuo")
        val isBeihuo: Int?,
        @SerializedName("is_sales")
        val isSales: Int?,
        @SerializedName("is_shipping")
        val isShipping: Int?,
        @SerializedName("off")
        val off: Int?,
        @SerializedName("tk_list")
        val tkList: List<Tk?>?,
        @SerializedName("usd_market_price")
        val usdMarketPrice: String?,
        @SerializedName("usd_promote_price")
        val usdPromotePrice: Double?,
        @SerializedName("usd_shop_price")
        val usdShopPrice: Double?,
        val corner:Corner? = null
    ) {

        /**
         * Returns aws_goods_thumb when it is non-null, else goodsThumb. For example, with
         * aws_goods_thumb null and goods_thumb "a.jpg" the result is "a.jpg"; if both are null,
         * the result is null.
         */
        fun theThumbUrl(): String? {
            return aws_goods_thumb ?: goodsThumb
        }

        /**
         * A related goods entry shown with a Search item; is_check is a mutable Int that defaults
         * to 0.
         */
        data class Tk(
            @SerializedName("goods_color")
            val goodsColor: String?,
            @SerializedName("goods_id")
            val goodsId: Int?,
            @SerializedName("goods_name")
            val goodsName: String?,
            @SerializedName("goods_thumb")
            val goodsThumb: String?,
            val aws_goods_thumb: String?,
            @SerializedName("is_beihuo")
            val isBeihuo: Int?,
            @SerializedName("is_sales")
            val isSales: Int?,
            @SerializedName("is_shipping")
            val isShipping: Int?,

            @SerializedName("is_check")
            var isCheck: Int = 0,

            @SerializedName("off")
            val off: Int?,
            @SerializedName("usd_market_price")
            val usdMarketPrice: String?,
            @SerializedName("usd_promote_price")
            val usdPromotePrice: Double?,
            @SerializedName("usd_shop_price")
            val usdShopPrice: Double?,


        ) {
            /**
             * Same fallback as theThumbUrl: aws_goods_thumb first, then goodsThumb.
             */
            fun theGoodThumb(): String? {
                return aws_goods_thumb ?: goodsThumb
            }

            /**
             * Identity is goodsId alone, so two entries with goodsId 7 are equal even if isCheck
             * or the prices differ. Set and indexOf therefore treat them as the same goods, and
             * two entries with a null goodsId are equal too.
             */
            override fun equals(other: Any?): Boolean {
                if (other is Tk) {
                    return this.goodsId == other.goodsId
                }
                return false
            }

            /**
             * Kept consistent with equals by hashing only goodsId. A null goodsId hashes to 0
             * through Kotlin's nullable hashCode extension.
             */
            override fun hashCode(): Int {
                return this.goodsId.hashCode()
            }
        }
    }

}
