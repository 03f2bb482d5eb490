/*
 * Android address record that can travel in a Parcel. The secondary constructor reads the fields
 * in exactly the order writeToParcel writes them, so the two must change together. The nullable
 * default_shipping takes a presence int and then a value int. CREATOR exposes the nested Creator,
 * which rebuilds instances through that constructor. getFullAddress formats the parts as one line;
 * for example, street1 "1 Main St", no street2, city "Oslo" and country "NO" give "1 Main St,
 * Oslo, NO".
 */
package com.meldelia.domain.entities.account

import android.os.Parcel
import android.os.Parcelable

data class EShopAddress(
    val id: Int,
    val city: String?,
    val country: String?,
    val default_shipping: Boolean?,
    val first_name: String?,
    val last_name: String?,
    val phone_no: String?,
    val phone_region: String?,
    val street1: String?,
    val street2: String?
) : Parcelable {

    // Joins the address parts, adding a trailing comma to each part that lacks one
    fun getFullAddress() =
        "${if (street1?.lastOrNull() == ',') street1 else "$street1,"}" +
                "${street2?.let { str -> " $str" + if (str.lastOrNull() == ',') "" else "," } ?: ""}" +
                " ${if (city?.lastOrNull() == ',') city else "$city,"}" +
                " $country"

    /**
     * Each read must match the write order; default_shipping reads a second int only when the
     * first is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(city)
        parcel.writeString(country)
        // Stores true as 1,1, false as 1,0 and null as a lone 0.
        if (default_shipping != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (default_shipping) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(phone_no)
        parcel.writeString(phone_region)
        parcel.writeString(street1)
        parcel.writeString(street2)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<EShopAddress> {
        override fun createFromParcel(parcel: Parcel) = EShopAddress(parcel)

        override fun newArray(size: Int) = arrayOfNulls<EShopAddress?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EShopAddress> = Creator()
    }
}
