/*
 * Flattens an available-branch response, taking the code and name from its nested merchant branch.
 */
package com.meldelia.dataproviders.mapper.reward

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.available_branches.AvailableBranchResponseModel
import com.meldelia.domain.entities.reward.AvailableBranch

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AvailableBranchMapper @Inject constructor() :
    Mapper<AvailableBranch, AvailableBranchResponseModel>() {

    /**
     * A null response or remainingQuantity gives quantity 0. A missing nested branch leaves both
     * branch fields null.
     */
    override fun transform(item: AvailableBranchResponseModel?): AvailableBranch = AvailableBranch(
        branchCode = item?.merchantBranch?.branchCode,
        branchName = item?.merchantBranch?.branchName,
        quantity = item?.remainingQuantity ?: 0,
    )
}
