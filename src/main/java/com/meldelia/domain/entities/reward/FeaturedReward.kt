/*
 * A slimmer reward summary for featured listings, with points formatting and the same exact-match
 * source check the catalogue entry uses for on-the-spot redemption.
 */
package com.meldelia.domain.entities.reward

import io.github.anderscheow.library.kotlin.formatAmount

data class FeaturedReward(val id: String,
                          val category: String?,
                          val name: String?,
                          val photoUrl: String?,
                          val points: Double?,
                          val source: String?) {
    fun formatPoints(): String {
        return points.formatAmount()
    }

    fun isOnTheSpotRedeem(): Boolean {
        return source == "CAMPFIRE"
    }
}
