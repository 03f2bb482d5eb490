/*
 * Groups a plan's text, its Int prices and durations, three Long *At values, a status string and a
 * nested PlanRewardResponseModel list; every field is nullable and defaults to null.
 */
package com.meldelia.dataproviders.models.subscription

/**
 * Callers may pass any subset of the seventeen fields by name, and nothing keeps totalRewards
 * equal to the size of rewards.
 */
data class MyPlanDetailResponseModel(
    val expiredAt: Long? = null,
    val id: String? = null,
    val longDescription: String? = null,
    val name: String? = null,
    val photoUrl: String? = null,
    val planTnc: String? = null,
    val renewalDurationInDays: Int? = null,
    val renewalPrice: Int? = null,
    val rewards: List<PlanRewardResponseModel>? = null,
    val shortDescription: String? = null,
    val status: String? = null,
    val subscribedAt: Long? = null,
    val totalRewards: Int? = null,
    val unsubscribedAt: Long? = null,
    val voucherTnc: String? = null,
    val initialSubscriptionPrice: Int? = null,
    val savedAmount: Int? = null,
)
