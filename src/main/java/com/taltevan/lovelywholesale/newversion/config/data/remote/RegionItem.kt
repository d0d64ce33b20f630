/*
 * Holds one selectable region entry, with its country, currency and optional flag code, that Gson
 * fills from JSON and that is passed between Android components as a Parcelable.
 */
package com.taltevan.lovelywholesale.newversion.config.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 行政区域 单选项 数据模型
 * @param currencyCode 货币英文简写
 * @param countryFlag 国家地区英文简写
 *
 */
data class RegionItem(
    @SerializedName("id")val id:Int,
    @SerializedName("country_id")val countryId:Int,
    @SerializedName("country_name")val countryName:String,
    @SerializedName("currency")val currencyCode:String,
    @SerializedName("country_flag")val countryFlag:String?
):Parcelable {
    /**
     * Identity rests on id alone, so two items with the same id but different names or currency
     * are equal; hashCode returns id to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return if(other is RegionItem) id == other.id else false
    }

    override fun hashCode(): Int {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "RegionItem(id=$id, countryId=$countryId, countryName=$countryName, currencyCode=$currencyCode, countryFlag=$countryFlag)"
    }

    /**
     * The write order must match the read order in createFromParcel: two ints, then three strings;
     * the flags argument is not used.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeInt(id)
        p0.writeInt(countryId)
        p0.writeString(countryName)
        p0.writeString(currencyCode)
        p0.writeString(countryFlag)
    }

    companion object CREATOR : Parcelable.Creator<RegionItem> {
        override fun createFromParcel(parcel: Parcel): RegionItem {
            // The first two strings are unwrapped with !!, so a null countryName or currencyCode
            // in the parcel throws here; countryFlag may stay null.
            return RegionItem(parcel.readInt(),parcel.readInt(),parcel.readString()!!,parcel.readString()!!,parcel.readString())
        }

        override fun newArray(size: Int): Array<RegionItem?> {
            return arrayOfNulls(size)
        }
    }
}
