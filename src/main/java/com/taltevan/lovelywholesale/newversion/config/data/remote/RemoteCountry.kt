/*
 * Holds a country's region id, name and code from JSON, and parcels them as an int followed by two
 * strings. Unlike the region models, equality and hashCode use all three fields.
 */
package com.taltevan.lovelywholesale.newversion.config.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RemoteCountry(
    @SerializedName("region_id")val regionId:Int,
    @SerializedName("region_name")val regionName:String,
    @SerializedName("code")val code:String
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)return true
        if(other !is RemoteCountry)return false
        if(regionId != other.regionId)return false
        if(regionName != other.regionName)return false
        if(code != other.code)return false
        return true
    }

    /**
     * The hash starts from regionId and folds in each string with the usual multiplier of 31,
     * matching the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = regionId
        result = 31*result + regionName.hashCode()
        result = 31*result + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "RemoteCountry(regionId=$regionId, regionName=$regionName, code=$code)"
    }

    /**
     * This order must match createFromParcel, which unwraps both strings with !!, so a null string
     * in the parcel throws on read.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeInt(regionId)
        p0.writeString(regionName)
        p0.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<RemoteCountry> {
        override fun createFromParcel(parcel: Parcel): RemoteCountry {
            return RemoteCountry(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RemoteCountry?> {
            return arrayOfNulls(size)
        }
    }

}
