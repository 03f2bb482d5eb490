/*
 * Carries one catalogue item's data, including its redeem rule and reward amount and currency.
 */
package com.meldelia.dataproviders.models.catalogue

/**
 * Every field is nullable and defaults to null, so any may be left out.
 */
data class CatalogueResponseModel(
    val category: String? = null,
    val id: String? = null,
    val name: String? = null,
    val photoUrl: String? = null,
    val redeemRule: RedeemRuleResponseModel? = null,
    val rewardAmount: Int? = null,
    val rewardCurrency: String? = null,
    val source: String? = null,
    val type: String? = null
)
