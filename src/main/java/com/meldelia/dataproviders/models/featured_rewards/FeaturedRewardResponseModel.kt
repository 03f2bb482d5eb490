/*
 * Holds one featured reward whose fields may all be null; redeemRule resolves to the same-package
 * RedeemRuleResponseModel, not the catalogue_details one.
 */
package com.meldelia.dataproviders.models.featured_rewards

data class FeaturedRewardResponseModel(
    val category: String? = null,
    val id: String? = null,
    val name: String? = null,
    val photoUrl: String? = null,
    val redeemRule: RedeemRuleResponseModel? = null,
    val source: String? = null
)
