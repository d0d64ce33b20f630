/*
 * Holds one invite-sharing entry (channel, platform, link, label, icon number, nested
 * ShortenInviteParam and priority) and makes it Parcelable so it can pass between Android
 * components. The parcel constructor and writeToParcel must handle the fields in the same order,
 * because the nested param is written inline in the middle of this object's data rather than as a
 * separate parcel. The equals and hashCode overrides use all seven properties.
 */
package com.taltevan.lovelywholesale.ui.product.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

data class ShortenInviteLink(

    val afChannel: String,
    val platform: String,
    val link: String,
    val label: String,
    val icon: Int,
    val params: ShortenInviteParam,
    val priority: Int
) : Parcelable {
    /**
     * Reads the values in exactly the order writeToParcel writes them, and the !! on each string
     * throws if the parcel holds a null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        ShortenInviteParam.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    ) {
    }

    /**
     * Two links are equal only when all seven properties match, including a field-by-field match
     * of the nested params.
     */
    override fun equals(other: Any?): Boolean {
        return other is ShortenInviteLink &&
                other.afChannel == afChannel &&
                other.platform == platform &&
                other.link == link &&
                other.label == label &&
                other.icon == icon &&
                other.params == params &&
                other.priority == priority
    }

    /**
     * Hashes the same seven values that equals compares, so equal links always produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(afChannel, platform, link, label, icon, params, priority)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(afChannel)
        parcel.writeString(platform)
        parcel.writeString(link)
        parcel.writeString(label)
        parcel.writeInt(icon)
        // The param's three strings go between icon and priority, which is why the constructor
        // calls ShortenInviteParam.CREATOR at that same position.
        params.writeToParcel(parcel, flags)
        parcel.writeInt(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the class exposes the static CREATOR field the
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<ShortenInviteLink> {
        override fun createFromParcel(parcel: Parcel): ShortenInviteLink {
            return ShortenInviteLink(parcel)
        }

        override fun newArray(size: Int): Array<ShortenInviteLink?> {
            return arrayOfNulls(size)
        }
    }
}
