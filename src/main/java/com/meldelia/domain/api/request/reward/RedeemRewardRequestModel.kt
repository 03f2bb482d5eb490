package com.meldelia.domain.api.request.reward

import com.meldelia.domain.api.request.RequestModel

/**
 * Five-field redeem request; giftFlag defaults to false, so callers may omit it, and the generated
 * equality compares all five fields.
 */
data class RedeemRewardRequestModel(
    val branchCode: String,
    val identifierType: String,
    val memberIdentifier: String,
    val rewardId: String,
    val giftFlag: Boolean = false
) : RequestModel()
