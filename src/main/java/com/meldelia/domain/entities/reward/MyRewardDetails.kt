/*
 * Holds one redeemed reward's details, mostly as nullable fields, and turns them into display
 * strings and an availability check. The date and point formatters hand the stored values to
 * library extension functions, and three of them read one full-date pattern from the Context's
 * string resources.
 */
package com.meldelia.domain.entities.reward

import android.content.Context
import com.meldelia.domain.R
import io.github.anderscheow.library.kotlin.formatAmount
import io.github.anderscheow.library.kotlin.formatDate
import io.github.anderscheow.library.kotlin.formatDateWithYear
import java.util.Date

/**
 * Only redemptionId is non-null.
 */
data class MyRewardDetails(
    val redemptionId: String,
    val branchCode: String?,
    val branchName: String?,
    val companyCode: String?,
    val description: String?,
    val giftReceivedAt: Long?,
    val giftRecipientMlu: String?,
    val giftSenderMlu: String?,
    val giftSentAt: Long?,
    val isTransferable: Boolean?,
    val name: String?,
    val photoUrl: String?,
    val redemptionDate: Long?,
    val status: String?,
    val tnc: String?,
    val totalRedeemPoint: Double?,
    val voucherCode: String?,
    val voucherExpiryDate: Long?,
    val voucherExpiryGraceDate: Long?,
    val voucherRenderType: String?,
    val voucherSource: String?,
    val claimDate: Long?,
    val identifierType: String?,
    val memberIdentifier: String?,
) {

    /**
     * Redemption, expiry and claim dates all use the format_full_date resource, so editing it
     * changes all three.
     */
    fun formatRedemptionDate(context: Context): String {
        return redemptionDate.formatDate(context.getString(R.string.format_full_date))
    }

    fun formatPoint(): String {
        return totalRedeemPoint.formatAmount()
    }

    fun formatExpiryDate(context: Context): String {
        return voucherExpiryDate.formatDate(context.getString(R.string.format_full_date))
    }

    /**
     * Unlike the other date formatters, this uses formatDateWithYear and needs no Context.
     */
    fun formatGiftSentAtDate(): String {
        return giftSentAt.formatDateWithYear()
    }

    fun formatClaimDate(context: Context): String {
        return claimDate.formatDate(context.getString(R.string.format_full_date))
    }

    // An expired voucher still counts as available until its grace date has passed
    fun isAvailable(): Boolean {
        // Status matching is exact and case-sensitive, so any other value, including null, yields
        // false.
        return when (status) {
            "AVAILABLE" -> true
            "EXPIRED" -> {
                val nowDate = Date()
                // A null grace date returns false from isAvailable itself. The grace value is read
                // as epoch milliseconds, and after is strict, so a grace date equal to now gives
                // false.
                val expiryGraceDate = Date(voucherExpiryGraceDate ?: return false)
                expiryGraceDate.after(nowDate)
            }
            else -> false
        }
    }

}
