/*
 * Data class request holding one redemption id; equal ids give equal requests with equal hashes.
 */
package com.meldelia.domain.api.request.reward

import com.meldelia.domain.api.request.RequestModel

data class MyRewardDetailsRequestModel(
    val redemptionId: String
) : RequestModel()
