/*
 * Data class of four nullable entry-count, rank and photo fields, each null when omitted.
 */
package com.meldelia.dataproviders.models.spicy_challenge

data class SpicyCompleteEntryResponseModel(
    val luckyDrawEntry: Int? = null,
    val memberCurrentLeaderboardRank: Int? = null,
    val photoUrl: String? = null,
    val totalLuckyDrawEntry: Int? = null
)
