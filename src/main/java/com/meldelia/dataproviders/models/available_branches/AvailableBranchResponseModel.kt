package com.meldelia.dataproviders.models.available_branches

import com.meldelia.dataproviders.models.feedback.BranchResponseModel

/**
 * A branch where a reward can be redeemed, with the quantity it has left.
 */
data class AvailableBranchResponseModel(
    val merchantBranch: BranchResponseModel?,
    val remainingQuantity: Int?
)
