/*
 * Data class for one ranked entry of a leaderboard; all seven properties are nullable and default
 * to null when omitted.
 */
package com.meldelia.dataproviders.models.spicy_challenge

data class SpicyLeaderboardResponseModel(
    val achievedAt: Long? = null,
    val highlight: Boolean? = null,
    val memberId: Int? = null,
    val mlu: String? = null,
    val name: String? = null,
    val rank: Int? = null,
    val totalEntry: Int? = null
)
