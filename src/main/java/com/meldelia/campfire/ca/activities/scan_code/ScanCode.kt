/*
 * Holds the data for the scan-code screen and lets it travel between activities in a Parcel. The
 * secondary constructor and writeToParcel must read and write the same six fields in the same
 * order.
 */
package com.meldelia.campfire.ca.activities.scan_code

import android.os.Parcel
import android.os.Parcelable

data class ScanCode(
        val content: String,
        val expiredDate: Long,
        val rewardSource :String,
        val scanSource :String,
        val renderType: String = "BARCODE",
        val redemptionId : String? = null
    ):Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeLong(expiredDate)
        parcel.writeString(rewardSource)
        parcel.writeString(scanSource)
        parcel.writeString(renderType)
        parcel.writeString(redemptionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ScanCode> {
        override fun createFromParcel(parcel: Parcel): ScanCode {
            return ScanCode(parcel)
        }

        override fun newArray(size: Int): Array<ScanCode?> {
            return arrayOfNulls(size)
        }
    }
}
