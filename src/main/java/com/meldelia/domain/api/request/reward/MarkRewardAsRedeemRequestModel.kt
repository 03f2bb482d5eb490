/*
 * Request model holding only the redemption id, passed in through its constructor.
 */
package com.meldelia.domain.api.request.reward

import com.meldelia.domain.api.request.RequestModel

class MarkRewardAsRedeemRequestModel(
    val redemptionId: String
) : RequestModel()
