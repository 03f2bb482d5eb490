/*
 * Carries one reward of a plan and makes it Parcelable, so Android can write it into a Parcel and
 * rebuild it through CREATOR.
 */
package com.meldelia.domain.entities.subscription

import android.os.Parcel
import android.os.Parcelable

data class PlanReward(
    val quantity: Int?,
    val rewardId: Int?,
    val rewardName: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; a mismatch would misplace values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used so a null Int survives the round trip, which writeInt cannot do.
        parcel.writeValue(quantity)
        parcel.writeValue(rewardId)
        parcel.writeString(rewardName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanReward> {
        override fun createFromParcel(parcel: Parcel): PlanReward {
            return PlanReward(parcel)
        }

        override fun newArray(size: Int): Array<PlanReward?> {
            return arrayOfNulls(size)
        }
    }
}
