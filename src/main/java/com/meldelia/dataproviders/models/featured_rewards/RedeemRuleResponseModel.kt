/*
 * Holds a three-field redemption rule with no oriRedemptionValue; every field is nullable and
 * defaults to null.
 */
package com.meldelia.dataproviders.models.featured_rewards

data class RedeemRuleResponseModel(
    val loyaltyId: String? = null,
    val loyaltyType: String? = null,
    val redemptionValue: Double? = null,
)
