/*
 * Builds a paged listing of stacked active rewards for one item, forwarding both the item
 * reference id and the page size unchanged to the stacked active reward repository.
 */
package com.meldelia.domain.usecases.reward

import com.meldelia.domain.entities.reward.StackedActiveReward
import com.meldelia.domain.repositories.StackedActiveRewardRepository
import io.github.anderscheow.library.paging.util.Listing
import javax.inject.Inject

class GetStackedActiveRewardsUseCase @Inject constructor(
    private val stackedActiveRewardRepository: StackedActiveRewardRepository
) {

    fun getStackedActiveReward(itemRefId: String, pageSize: Int): Listing<StackedActiveReward> {
        return stackedActiveRewardRepository.getStackedActiveRewards(itemRefId, pageSize)
    }
}
