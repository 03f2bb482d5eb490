package com.meldelia.domain.api.request.reward

import com.meldelia.domain.api.request.RequestModel

/**
 * Data class pairing recipientMlu with a redemption id; both fields take part in its generated
 * equality.
 */
data class TransferRewardRequestModel(
    val recipientMlu: String,
    val redemptionId: String
) : RequestModel()
