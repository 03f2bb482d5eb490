/*
 * Carries the full detail of one catalogue plan, including its rewards; each field is nullable
 * with a null default.
 */
package com.meldelia.dataproviders.models.subscription

/**
 * The rewards field can be null as well as an empty list, and lists PlanRewardResponseModel
 * entries.
 */
data class PlanCatalogueDetailResponseModel(
    val id: Int? = null,
    val initialSubscriptionPrice: Int? = null,
    val longDescription: String? = null,
    val name: String? = null,
    val photoUrl: String? = null,
    val planTnc: String? = null,
    val renewalDurationInDays: Int? = null,
    val rewards: List<PlanRewardResponseModel>? = null,
    val savedAmount: Int? = null,
    val shortDescription: String? = null,
    val totalRewards: Int? = null,
    val voucherTnc: String? = null
)
