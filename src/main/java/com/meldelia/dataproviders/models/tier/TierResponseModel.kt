package com.meldelia.dataproviders.models.tier

/**
 * Data layer model contains data
 * retrieved from data provider layer to be mapped for entity
 */
data class TierResponseModel(
    val amountToTier: Int,
    val expiryDate: Long? = null,
    val nextTier: String? = null,
    val pointTiers: List<PointTierResponseModel>? = null,
    val tier: String
)
