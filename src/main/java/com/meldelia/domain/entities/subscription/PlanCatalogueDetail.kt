/*
 * Holds one subscription plan's catalogue data, with every field nullable, and carries its rewards
 * as a list of PlanReward entries.
 */
package com.meldelia.domain.entities.subscription

data class PlanCatalogueDetail(
    val id: Int?,
    val initialSubscriptionPrice: Int?,
    val longDescription: String?,
    val name: String?,
    val photoUrl: String?,
    val planTnc: String?,
    val renewalDurationInDays: Int?,
    val rewards: List<PlanReward>?,
    val savedAmount: Int?,
    val shortDescription: String?,
    val totalRewards: Int?,
    val voucherTnc: String?
)
