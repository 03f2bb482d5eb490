/*
 * Holds one reward catalogue entry, with nearly every field nullable, and turns its raw values
 * into display text and visibility flags for a screen. Points and dates go through library
 * formatting extensions. The original points and the reward amount are shown only when positive,
 * and on-the-spot redemption depends on the source field alone.
 */
package com.meldelia.domain.entities.reward

import android.content.Context

import com.meldelia.domain.R

import io.github.anderscheow.library.kotlin.formatAmount
import io.github.anderscheow.library.kotlin.formatDate
import io.github.anderscheow.library.kotlin.formatDateWithYear

data class CatalogueDetails(val id: String,
                            val category: String?,
                            val name: String?,
                            val points: Double?,
                            val oriPoints: Double?,
                            val expiredStart: Long?,
                            val expiredEnd: Long?,
                            val description: String?,
                            val tnc: String?,
                            val canRedeem: Boolean = true,
                            val photoUrl: String?,
                            val source: String?,
                            val identifierType: String?,
                            val memberIdentifier: String?,
                            val rejectReason: String?,
                            val rewardAmount: Double?,
                            val rewardCurrency: String?,
                            val type: String?) {
    fun formatPoint(): String {
        return points.formatAmount()
    }

    fun showOriPoint(): Boolean {
        return (oriPoints ?: 0.0) > 0
    }

    fun formatOriPoint(): String {
        return oriPoints.formatAmount()
    }

    fun formatExpiredStart(): String {
        return expiredStart.formatDateWithYear()
    }

    /**
     * Unlike the start date, the end date's pattern comes from a string resource, so this method
     * needs a Context.
     */
    fun formatExpiredEnd(context: Context): String {
        return expiredEnd.formatDate(context.getString(R.string.format_full_date))
    }

    fun isOnTheSpotRedeem(): Boolean {
        return source == "CAMPFIRE"
    }

    // rewardAmount is stored in cents
    fun formatAmount(): String {
        // A null currency falls back to MYR and a null amount to 0; e.g. 150000 with no currency
        // becomes MYR followed by 1500.0 formatted with the grouping pattern, which has no decimal
        // places.
        return "${rewardCurrency ?: "MYR"} ${((rewardAmount ?: 0.0) / 100).formatAmount("###,###,##0")}"
    }

    fun showAmount(): Boolean {
        return (rewardAmount ?: 0.0) > 0
    }
}
