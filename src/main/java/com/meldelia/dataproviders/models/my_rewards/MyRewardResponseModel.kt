/*
 * Holds one redemption record as an immutable value; every field is nullable and defaults to null,
 * so any subset can be set.
 */
package com.meldelia.dataproviders.models.my_rewards

data class MyRewardResponseModel(
    val branchCode: String? = null,
    val branchName: String? = null,
    val companyCode: String? = null,
    val name: String? = null,
    val photoUrl: String? = null,
    val redemptionDate: Long? = null,
    val redemptionId: String? = null,
    val status: String? = null,
    val totalRedeemPoint: Double? = null
)
