/*
 * Data class request carrying one reward id; its generated equality and copy use only that id.
 */
package com.meldelia.domain.api.request.reward

import com.meldelia.domain.api.request.RequestModel

data class AvailableBranchRequestModel(
    val rewardId: String
) : RequestModel()
