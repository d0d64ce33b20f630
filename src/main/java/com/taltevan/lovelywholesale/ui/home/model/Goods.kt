/*
 * Holds one product entry from a list response, and the same class also carries inline ad entries
 * whose fields use Gson SerializedName keys. The helper methods pick a price or picture by falling
 * back from one field to another when the first is null or empty. Equality and hashing use only
 * goods_id and AdId. The companion builds placeholder "More" entries, each with its own negative
 * id.
 */
package com.taltevan.lovelywholesale.ui.home.model

import com.google.gson.annotations.SerializedName
import com.taltevan.lovelywholesale.newversion.home.widget.config.ProductThemeConfig
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.products.data.InnerProductAd
import java.util.Objects

data class Goods(
    val cat_id: Int,
    val currency: String,
    val final_price_org: String?,
    val goods_id: Long,
    val aws_goods_img: String?,
    val goods_name: String,
    val goods_name_style: String,
    val goods_number: Long,
    val is_show_market: Int,
    val market_price_formated: String?,
    val shop_price: String,
    val category_name: String? = null,
    val discount_off: Int? = null,
    val goods_sn: String? = null,
    val is_test_style: Int? = null,
    val is_test: Int? = null,
    val goods_thumb: String? = null,
    val usd_shop_price: String? = null,

    // 内嵌广告
    @SerializedName("IsAd")
    val IsAd: Int? = null,

    @SerializedName("AdId")
    val AdId: Int? = null,

    @SerializedName("ImageURL")
    val ImageURL: String? = null,

    @SerializedName("Pit")
    val Pit: Int? = null,

    @SerializedName("Name")
    val Name: String? = null,

    @SerializedName("Clicked")
    val Clicked: InnerProductAd.ClickedAction? = null,
    val category_label: String? = null,
    val redirectionParams: RedirectionParams? = null,
    val productThemeConfig: ProductThemeConfig? = null
) {

    /**
     * An entry counts as an ad only when IsAd is exactly 1; null or any other value means a normal
     * product.
     */
    fun isInnerAd(): Boolean {
        return IsAd == 1
    }

    /**
     * Returns final_price_org unless it is null or empty, then usd_shop_price, which may itself be
     * null.
     */
    fun thePrice(): String? {
        return if (final_price_org.isNullOrEmpty()) {
            usd_shop_price
        } else {
            final_price_org
        }
    }

    /**
     * Prefers aws_goods_img and falls back to goods_thumb when it is null or empty.
     */
    fun thePicture(): String? {
        return if (aws_goods_img.isNullOrEmpty()) {
            goods_thumb
        } else {
            aws_goods_img
        }
    }

    /**
     * Either flag equal to 1 marks a test style; null flags count as unset.
     */
    fun isTestStyle(): Boolean {
        return is_test_style == 1 || is_test == 1
    }

    /**
     * Unlike thePicture, this has no goods_thumb fallback; a null aws_goods_img becomes an empty
     * string.
     */
    fun theImageUrl(): String {
        return aws_goods_img ?: ""
    }

    /**
     * Two entries with the same goods_id and AdId are equal even if price or name differ, while
     * the same goods_id with AdId null versus 5 is not.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Goods) {
            if (other.goods_id == this.goods_id && other.AdId == this.AdId) {
                return true
            }
        }
        return false
    }

    /**
     * Hashes the same two fields as equals, so equal entries land in the same hash bucket.
     */
    override fun hashCode(): Int {
        return Objects.hash(this.goods_id, this.AdId)
    }

    companion object {
        /**
         * Shared across calls and lowered after each use, so it stays negative.
         */
        private var fakeId = -1L
        fun newViewMoreGoods(): Goods {
            // The first call gets -1 and the next -2, so placeholders never equal each other.
            val curFakeId = fakeId--
            return Goods(
                cat_id = 0,
                currency = "",
                final_price_org = "",
                goods_id = curFakeId,
                aws_goods_img = "",
                goods_name = "More",
                goods_name_style = "",
                goods_number = 0,
                is_show_market = 0,
                market_price_formated = "",
                shop_price = ""
            )
        }
    }
}
