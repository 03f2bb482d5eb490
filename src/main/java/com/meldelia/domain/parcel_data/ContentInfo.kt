/*
 * Parcelable value that holds four nullable strings so it can be passed between Android
 * components; CREATOR rebuilds each instance from a Parcel through the secondary constructor.
 */
package com.meldelia.domain.parcel_data

import android.os.Parcel
import android.os.Parcelable

data class ContentInfo(
    val memberFk: String?,
    val tier: String?,
    val amountToPointAlgo: String?,
    val pointToAmountAlgo: String?
) : Parcelable {

    /**
     * Reads the strings back in the same order writeToParcel writes them; reordering either side
     * would put values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberFk)
        parcel.writeString(tier)
        parcel.writeString(amountToPointAlgo)
        parcel.writeString(pointToAmountAlgo)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentInfo> {
        override fun createFromParcel(parcel: Parcel): ContentInfo {
            return ContentInfo(parcel)
        }

        override fun newArray(size: Int): Array<ContentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
