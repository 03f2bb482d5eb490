/*
 * Parcelable pair of nullable strings; the write and read paths must keep the same field order.
 */
package com.meldelia.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ContentInfo(
        val mlu: String?,
        val tier: String?) : Parcelable {

    /**
     * Reads mlu then tier, matching writeToParcel; a written null reads back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) 

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mlu)
    parcel.writeString(tier)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ContentInfo> {
        override fun createFromParcel(parcel: Parcel): ContentInfo {
            return ContentInfo(parcel)
        }

        override fun newArray(size: Int): Array<ContentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
