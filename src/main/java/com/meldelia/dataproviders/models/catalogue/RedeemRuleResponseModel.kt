/*
 * Holds redemption rule data; every field is nullable, defaulting to null.
 */
package com.meldelia.dataproviders.models.catalogue

data class RedeemRuleResponseModel(
    val loyaltyId: String? = null,
    val loyaltyType: String? = null,
    val redemptionValue: Double? = null,
    val ori_redemption_value: Double? = null
)
