/*
 * Carries query options for a product list screen (category, filter type, keyword, source labels)
 * between Android components through Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle fields in the same order. Each nullable Int or Boolean is written as a 0/1 presence flag
 * followed by its value, while strings are written directly. The companion also holds a ready-made
 * preset, newAll.
 */
package com.taltevan.lovelywholesale.newversion.home.data

import android.os.Parcel
import android.os.Parcelable

data class ProductListParams(
    val categoryId : Int? = null,
    val categoryType : Int? = null,
    val categoryTitle : String? = null,
    val defaultFilterType : Int? = null,
    val keyword : String? = null,
    val isNew : Boolean? = false,
    val topCategoryId : Int? = null,
    val day : String? = null,
    val externalSource : String? = "站内点击",//标记跳转列表来自站内点击
    val gaListName : String? = null,//跳转列表时带上，说明是从哪个列表点击过去
    val isUserClick : Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductListParams> = object : Parcelable.Creator<ProductListParams> {
            override fun createFromParcel(parcel: Parcel): ProductListParams {
                // Reads fields in exactly the order writeToParcel wrote them. For each nullable
                // number, a leading 0 means null and no second int is read; otherwise the next int
                // is the value. Booleans come back as value != 0, so a written 1 gives true.
                return ProductListParams(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ProductListParams?> {
                return kotlin.arrayOfNulls(size)
            }
        }

        /**
         * Preset for the list of all new items. Fields not named here keep their defaults, so
         * externalSource keeps its in-site click label and keyword stays null.
         */
        val newAll = ProductListParams(
            categoryId = 0,
            categoryType = 4,
            isNew = true,
            defaultFilterType = 2,
            categoryTitle = "New All",
            gaListName = "NewArrivals_New_0"
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: categoryId = 5 writes 1 then 5, while categoryId = null writes only 0, so the
     * reader consumes one int instead of two. A new field must go at the same position here and in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        if (categoryType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryType)
        }
        parcel.writeString(categoryTitle)
        if (defaultFilterType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultFilterType)
        }
        parcel.writeString(keyword)
        if (isNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNew)1 else 0)
        }
        if (topCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topCategoryId)
        }
        parcel.writeString(day)
        parcel.writeString(externalSource)
        parcel.writeString(gaListName)
        if (isUserClick == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUserClick)1 else 0)
        }
    }
}
