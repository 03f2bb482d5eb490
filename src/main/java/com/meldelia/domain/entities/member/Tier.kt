/*
 * Holds tier standing, the amount left to the next tier, an expiry and point tiers, and renders
 * amountToTier as text.
 */
package com.meldelia.domain.entities.member

import com.meldelia.domain.util.formatAmount

data class Tier(
    val amountToTier: Int?,
    val expiryDate: Long?,
    val nextTier: String?,
    val tier: String?
) {
    var id = 1
    var pointTiers: List<PointTier> = mutableListOf()

    /**
     * Amount needed to reach the next tier
     */
    fun formatAmount(): String = amountToTier.formatAmount()
}
