package com.meldelia.dataproviders.models.tier

/**
 * Data layer model contains data
 * retrieved from data provider layer to be mapped for entity
 */
data class PointTierResponseModel(
    val additionalInfo: Map<String, List<String>>?,
    val pointAlgorithm: String?,
    val pointToAmountAlgorithm: String?,
    val tier: String?,
    val totalAmount: Int?
)
