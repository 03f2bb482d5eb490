package com.meldelia.domain.api.request.reward

import com.meldelia.domain.api.request.RequestModel

/**
 * Request model holding a single reward code string and no other fields.
 */
class RewardCodeRequestModel(
    val rewardCode: String
) : RequestModel()
