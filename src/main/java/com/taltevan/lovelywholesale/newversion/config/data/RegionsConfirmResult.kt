/*
 * Carries the country, state and city picked in a region selector through a Parcel, and any of the
 * three may be null. Each slot is written as an int flag: 0 means null, and 1 means the node's own
 * parcel data follows. The slots are read back in the same order.
 */
package com.taltevan.lovelywholesale.newversion.config.data

import android.os.Parcel
import android.os.Parcelable
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionTreeNode

/**
 * 地区选择器，返回未选择节点为null
 */
data class RegionsConfirmResult(
    val country: RegionTreeNode?,
    val state: RegionTreeNode?,
    val city: RegionTreeNode?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionsConfirmResult> =
            object : Parcelable.Creator<RegionsConfirmResult> {
                // Reads the slots in the order writeToParcel wrote them. If either side were
                // reordered, the state's data would be read into the country field.
                override fun createFromParcel(parcel: Parcel): RegionsConfirmResult {
                    return RegionsConfirmResult(
                        if (parcel.readInt() == 0) null else RegionTreeNode.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else RegionTreeNode.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else RegionTreeNode.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<RegionsConfirmResult?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 0/1 marker tells createFromParcel whether node data follows. Without it, every later
        // read would be misaligned.
        if (country == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            country.writeToParcel(dest, flags)
        }

        if (state == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            state.writeToParcel(dest, flags)
        }

        if (city == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            city.writeToParcel(dest, flags)
        }
    }

}
