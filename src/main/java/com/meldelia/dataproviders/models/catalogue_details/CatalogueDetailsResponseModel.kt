/*
 * Carries one catalogue item's full details, such as terms, start and end dates, eligibility and
 * reject reason; all fields are nullable with null defaults.
 */
package com.meldelia.dataproviders.models.catalogue_details

/**
 * Unlike CatalogueResponseModel, photoUrl holds a list and rewardAmount is a Double.
 */
data class CatalogueDetailsResponseModel(
    val category: String? = null,
    val description: String? = null,
    val eligibleToRedeem: Boolean? = null,
    val endDate: Long? = null,
    val id: String? = null,
    val name: String? = null,
    val photoUrl: List<String>? = null,
    val redeemRule: RedeemRuleResponseModel? = null,
    val source: String? = null,
    val startDate: Long? = null,
    val termsAndConditions: String? = null,
    val identifierType: String? = null,
    val memberIdentifier: String? = null,
    val rejectReason: String? = null,
    val rewardAmount: Double? = null,
    val rewardCurrency: String? = null,
    val type: String? = null
)
