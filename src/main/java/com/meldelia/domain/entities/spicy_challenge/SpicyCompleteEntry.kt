/*
 * Holds lucky-draw entry counts, the member's current leaderboard rank and a photo URL; every
 * field is nullable.
 */
package com.meldelia.domain.entities.spicy_challenge

data class SpicyCompleteEntry(
    val luckyDrawEntry: Int?,
    val memberCurrentLeaderboardRank: Int?,
    val photoUrl: String?,
    val totalLuckyDrawEntry: Int?
)
