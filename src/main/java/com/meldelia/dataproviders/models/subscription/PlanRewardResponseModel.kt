/*
 * Carries one reward entry of a plan detail; all three fields default to null.
 */
package com.meldelia.dataproviders.models.subscription

data class PlanRewardResponseModel(
    val quantity: Int? = null,
    val rewardId: Int? = null,
    val rewardName: String? = null
)
