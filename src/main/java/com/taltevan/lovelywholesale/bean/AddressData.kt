package com.taltevan.lovelywholesale.bean

import android.os.Parcel
import android.os.Parcelable

data class AddressData(
    val address: String,
    val address_id: Long?,
    val apt: String,
    val city_id: Long,
    val city_name: String,
    val country: String?,
    val country_code: String? = null,
    val country_code_er: String? = null,
    val country_id: Long,
    val district_name: String? = null,
    val first_name: String,
    val is_default: Int,
    val last_name: String,
    val mobile: String? = null,
    val province_id: Long,
    val province_name: String?,
    val province_code_er: String? = null,
    val tel: String,
    val zipcode: String,
    val tax_code: String? = null,
    val tax_code_type: Int? = 0,
    val State: String? = null,
    val is_true_addr: Int,
    val wrong_level: String? = null
) : Parcelable {

    // Gives null when no city name is set.
    fun theCityName(): String? {
        // Only an empty city_name gives null.
        if (city_name.isEmpty()) {
            return null
        }
        return city_name
    }

    fun theStateOrProvince(): String {
        // An empty province_name counts as absent, so State is used; if both are null the result
        // is "" rather than null.
        return (if (province_name.isNullOrEmpty()) State else province_name) ?: ""
    }

    /**
     * Produces two lines after trimIndent; apt is prefixed with a comma only when non-empty. A
     * null city or country prints as the text "null".
     */
    val readableFullAddress: String get() = """
                        ${if (apt.isNotEmpty()) "$apt,$address" else address}
                        ${theCityName()},${theStateOrProvince()},${country} ${zipcode}
                    """.trimIndent()

    /**
     * Fields must be read in exactly the order writeToParcel writes them; any reordering or type
     * change on one side silently shifts every later field. The !! reads assume writeToParcel
     * never wrote null for those non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * An address as the editor builds it from its fields: what it has no field for (the mobile,
     * the state text and the validity the server gave, is_true_addr and wrong_level) comes from
     * [fromAddress]; with none, the address is not yet known valid (is_true_addr 0) until the
     * server has judged it. [city] is the typed city, the text also given as [city_name].
     */
    constructor(
        first_name: String, address_id: Long?, address: String, city_id: Long, city: String?,
        country: String?, country_code: String?, country_code_er: String?, country_id: Long,
        district_name: String?, last_name: String, city_name: String, province_id: Long,
        province_name: String?, province_code_er: String?, tel: String, zipcode: String,
        tax_code: String?, apt: String, fromAddress: AddressData?, is_default: Int, tax_code_type: Int?
    ) : this(
        address, address_id, apt, city_id, city_name, country, country_code, country_code_er,
        country_id, district_name, first_name, is_default, last_name, fromAddress?.mobile,
        province_id, province_name, province_code_er, tel, zipcode, tax_code, tax_code_type,
        fromAddress?.State, fromAddress?.is_true_addr ?: 0, fromAddress?.wrong_level
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        if (address_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(address_id)
        }
        parcel.writeString(apt)
        parcel.writeLong(city_id)
        parcel.writeString(city_name)
        parcel.writeString(country)
        parcel.writeString(country_code)
        parcel.writeString(country_code_er)
        parcel.writeLong(country_id)
        parcel.writeString(district_name)
        parcel.writeString(first_name)
        parcel.writeInt(is_default)
        parcel.writeString(last_name)
        parcel.writeString(mobile)
        parcel.writeLong(province_id)
        parcel.writeString(province_name)
        parcel.writeString(province_code_er)
        parcel.writeString(tel)
        parcel.writeString(zipcode)
        parcel.writeString(tax_code)
        if (tax_code_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tax_code_type)
        }
        parcel.writeString(State)
        parcel.writeInt(is_true_addr)
        parcel.writeString(wrong_level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressData> {
        override fun createFromParcel(parcel: Parcel): AddressData {
            return AddressData(parcel)
        }

        override fun newArray(size: Int): Array<AddressData?> {
            return arrayOfNulls(size)
        }
    }
}
