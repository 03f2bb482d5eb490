/*
 * Describes one quest with its progress counter, maxCount, claimed flag and end date; both counts
 * default to zero.
 */
package com.meldelia.domain.entities.quest

data class Quest(
        val memberQuestId: Int,
        val questName: String?,
        val questShortDesc: String?,
        val status: String?,
        val rewardClaimed: Boolean = false,
        val imageUrl: String?,
        val counter: Int = 0,
        val maxCount: Int = 0,
        val endDate: Long?
)
