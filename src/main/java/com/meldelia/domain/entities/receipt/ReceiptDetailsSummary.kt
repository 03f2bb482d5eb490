/*
 * Carries a short receipt summary that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and each
 * nullable Long is preceded by a 1 or 0 presence flag.
 */
package com.meldelia.domain.entities.receipt

import android.os.Parcel
import android.os.Parcelable
import io.github.anderscheow.library.kotlin.formatAmount
import io.github.anderscheow.library.kotlin.formatDate

data class ReceiptDetailsSummary(
    var receiptNo: String?,
    var branchCode: String?,
    var branchName: String?,
    private var amount: Long?,
    private var date: Long?
) : Parcelable {

    /**
     * Reads back in exactly the order writeToParcel wrote; a flag of 0 means no Long follows, so
     * the field becomes null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null
    )

    fun formatAmount(): String = formatAmount(amount)

    fun formatDate(): String = formatDate(date, "dd MMM yyyy, EEEE, h:mm a")

    /**
     * Prefers the name and falls back to the code when the name is null.
     */
    fun getBranch() = branchName ?: branchCode

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiptNo)
        parcel.writeString(branchCode)
        parcel.writeString(branchName)
        amount?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        date?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable factory through a static field named CREATOR, which is why
     * the companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<ReceiptDetailsSummary> {
        override fun createFromParcel(parcel: Parcel): ReceiptDetailsSummary {
            return ReceiptDetailsSummary(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptDetailsSummary?> {
            return arrayOfNulls(size)
        }
    }
}
