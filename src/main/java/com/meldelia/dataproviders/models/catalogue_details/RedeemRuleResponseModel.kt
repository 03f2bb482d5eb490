/*
 * Holds a redemption rule whose four fields are all nullable and default to null.
 */
package com.meldelia.dataproviders.models.catalogue_details

data class RedeemRuleResponseModel(
    val loyaltyId: String? = null,
    val loyaltyType: String? = null,
    val redemptionValue: Double? = null,
    val oriRedemptionValue: Double? = null,
)
