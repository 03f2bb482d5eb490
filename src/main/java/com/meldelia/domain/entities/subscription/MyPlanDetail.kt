/*
 * Holds the details of one subscribed plan, passed between Android components as a Parcelable. It
 * offers cent-to-amount formatting, date formatting and status checks for display. The Parcel
 * constructor and writeToParcel must handle the seventeen fields in the same order, or values land
 * in the wrong fields.
 */
package com.meldelia.domain.entities.subscription

import android.os.Parcel
import android.os.Parcelable

import io.github.anderscheow.library.kotlin.formatAmount
import io.github.anderscheow.library.kotlin.formatDateWithYear

data class MyPlanDetail(

    val expiredAt: Long?,
    val id: String?,
    val longDescription: String?,
    val name: String?,
    val photoUrl: String?,
    val planTnc: String?,
    val renewalDurationInDays: Int?,
    val renewalPrice: Int?,
    val rewards: List<PlanReward>?,
    val shortDescription: String?,
    val status: String?,
    val subscribedAt: Long?,
    val totalRewards: Int?,
    val unsubscribedAt: Long?,
    val voucherTnc: String?,
    val initialSubscriptionPrice: Int?,
    val savedAmount: Int?

) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Nullable numbers come back
     * through readValue with a safe cast, so a written null stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(PlanReward),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    // Prices are stored in cents
    fun formatRenewAmount(): String? {
        // A renewalPrice of 1999 becomes 19.99 before formatting. A null price passes null on to
        // formatAmount.
        return renewalPrice?.toDouble()?.div(100).formatAmount()
    }

    fun formatInitialAmount(): String? {
        // Uses the same cents-to-units step as formatRenewAmount, e.g. 500 becomes 5.0.
        return initialSubscriptionPrice?.toDouble()?.div(100).formatAmount()
    }

    fun formatSavedAmount(): String? {
        // Integer division drops the cents, so 1550 gives "15", with no amount formatting applied.
        return savedAmount?.div(100).toString()
    }

    fun formatSubscribedAt(): String? {
        return subscribedAt.formatDateWithYear()
    }

    fun formatUnsubscribeAt(): String? {
        return unsubscribedAt.formatDateWithYear()
    }

    fun formatExpiredAt(): String? {
        return expiredAt.formatDateWithYear()
    }

    fun isSubscribed(): Boolean {
        // Status checks are exact, case-sensitive matches. A null status makes every one of them
        // false.
        return status == "SUBSCRIBED"
    }

    fun isUnsubscribed(): Boolean {
        return status == "UNSUBSCRIBED"
    }

    fun isExpired(): Boolean {
        return status == "EXPIRED"
    }

    fun isPending(): Boolean {
        return status == "PENDING_PAYMENT"
    }

    fun isSavedAmountVisible(): Boolean {
        // A smart cast on the val allows the comparison. Null and zero both hide the saved amount.
        return savedAmount != null && savedAmount > 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Uses writeValue for nullable numbers so their nulls survive. The write order must match
        // the Parcel constructor.
        parcel.writeValue(expiredAt)
        parcel.writeString(id)
        parcel.writeString(longDescription)
        parcel.writeString(name)
        parcel.writeString(photoUrl)
        parcel.writeString(planTnc)
        parcel.writeValue(renewalDurationInDays)
        parcel.writeValue(renewalPrice)
        parcel.writeTypedList(rewards)
        parcel.writeString(shortDescription)
        parcel.writeString(status)
        parcel.writeValue(subscribedAt)
        parcel.writeValue(totalRewards)
        parcel.writeValue(unsubscribedAt)
        parcel.writeString(voucherTnc)
        parcel.writeValue(initialSubscriptionPrice)
        parcel.writeValue(savedAmount)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    /**
     * Android finds this Creator by its CREATOR name when it unparcels the class.
     */
    companion object CREATOR : Parcelable.Creator<MyPlanDetail> {
        override fun createFromParcel(parcel: Parcel): MyPlanDetail {
            return MyPlanDetail(parcel)
        }

        override fun newArray(size: Int): Array<MyPlanDetail?> {
            return arrayOfNulls(size)
        }
    }
}
