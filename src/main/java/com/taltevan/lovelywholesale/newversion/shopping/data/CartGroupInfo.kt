/*
 * Models a cart group's activity header read by Gson, with three Spanned slots that this class
 * never sets. trimmedActivityName cleans the name's HTML, and equals and hashCode use the
 * constructor fields minus activityIcon.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import android.text.Spanned

import com.google.gson.annotations.SerializedName
import com.taltevan.lovelywholesale.utils.HtmlAdapter

data class CartGroupInfo(
    @SerializedName("activity_id")
    val activityId: String?,

    @SerializedName("activity_icon")
    val activityIcon: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("app_sub_title")
    val subTitle: String?,

    @SerializedName("goods_condition_id")
    val goodsConditionId: String?,

    @SerializedName("discount_amount")
    val discountAmount: String?,

    @SerializedName("app_scheme")
    val appScheme: AppScheme?,

    @SerializedName("jump_type")
    val jumpType: String?,

    @SerializedName("activity_name")
    val activityName: String?,
) {

    /**
     * These sit outside equals and hashCode, so they never affect comparison.
     */
    var subTitleSpanned: Spanned? = null
    var titleSpanned: Spanned? = null
    var discountAmountSpanned: Spanned? = null

    /**
     * Unwraps one outer paragraph, swaps font for span, drops empty paragraphs and converts RGB
     * colours to hex. A null name yields an empty string, and on an exception it returns the text
     * cleaned so far.
     */
    fun trimmedActivityName(): String {
        var content = activityName?.trimIndent() ?: ""
        try {
            if (0 == content.indexOf("<p>")) {
                content = content.replaceFirst("<p>", "")

                val lastIndex = content.lastIndexOf("</p>")
                // The closing tag is removed only if it ends the text: "Sale</p>" has lastIndex 4,
                // which equals length 8 minus 4, so "Sale" remains.
                if (lastIndex > 0 && lastIndex == content.length - 4) {
                    content = content.substring(0, lastIndex)
                }
            }
            // This is a plain text replace, so "font" anywhere, not only in tags, becomes "span".
            content = content.replace("font", "span").replace("<p></p>", "")
            return HtmlAdapter().replaceRGBColorsWithHex(content)
        } catch (e: Exception) {
        }
        return content
    }

    // activityIcon is not part of equality
    override fun equals(other: Any?): Boolean {
        return other is CartGroupInfo &&
                other.activityId == activityId &&
                other.title == title &&
                other.subTitle == subTitle &&
                other.goodsConditionId == goodsConditionId &&
                other.discountAmount == discountAmount &&
                other.appScheme == appScheme &&
                other.jumpType == jumpType &&
                other.activityName == activityName
    }

    /**
     * Mixes the same eight fields as equals by 31, with nulls as 0, so equal headers get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = activityId?.hashCode() ?: 0
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (subTitle?.hashCode() ?: 0)
        result = result * 31 + (goodsConditionId?.hashCode() ?: 0)
        result = result * 31 + (discountAmount?.hashCode() ?: 0)
        result = result * 31 + (appScheme?.hashCode() ?: 0)
        result = result * 31 + (jumpType?.hashCode() ?: 0)
        result = result * 31 + (activityName?.hashCode() ?: 0)
        return result
    }
}
