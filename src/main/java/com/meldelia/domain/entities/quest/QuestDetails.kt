/*
 * Holds a quest record as immutable fields, with rewardClaimed defaulting to false and counter and
 * maxCount to 0 when omitted. It turns its four nullable timestamps into display strings through
 * the library's formatDateTime.
 */
package com.meldelia.domain.entities.quest

import io.github.anderscheow.library.kotlin.formatDateTime

data class QuestDetails(
    val memberQuestId: Int,
    val badgeId: String?,
    val questName: String?,
    val questLongDesc: String?,
    val rewardName: String?,
    val status: String?,
    val rewardClaimed: Boolean = false,
    val imageUrl: String?,
    val counter: Int = 0,
    val maxCount: Int = 0,
    val tnc: String?,
    val tutorial: String?,
    val endDate: Long?,
    val fulfilledAt: Long?,
    val claimedAt: Long?,
    val expiredAt: Long?,
    val identifierType: String?,
    val memberIdentifier: String?
) {

    /**
     * Each formatter passes its raw nullable Long straight to formatDateTime, so how a missing
     * timestamp is shown is decided there.
     */
    fun formatEndDate(): String = formatDateTime(endDate)

    fun formatFulfilledAt(): String = formatDateTime(fulfilledAt)

    fun formatClaimedAt(): String = formatDateTime(claimedAt)

    fun formatExpiredAt(): String = formatDateTime(expiredAt)

}
