/*
 * One leaderboard row: member, rank, entry total, achievement time and a highlight flag, all
 * nullable.
 */
package com.meldelia.domain.entities.spicy_challenge

data class SpicyLeaderboard(
    val achievedAt: Long?,
    val highlight: Boolean?,
    val memberId: Int?,
    val mlu: String?,
    val name: String?,
    val rank: Int?,
    val totalEntry: Int?,
)
