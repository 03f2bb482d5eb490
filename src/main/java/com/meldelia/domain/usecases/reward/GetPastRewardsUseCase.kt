/*
 * Returns the paged listing of past rewards by passing the page size unchanged to its own past
 * reward repository rather than the reward repository.
 */
package com.meldelia.domain.usecases.reward

import com.meldelia.domain.entities.reward.PastReward
import com.meldelia.domain.repositories.PastRewardRepository
import io.github.anderscheow.library.paging.util.Listing
import javax.inject.Inject

class GetPastRewardsUseCase @Inject constructor(private val pastRewardRepository: PastRewardRepository) {

    fun getPastRewards(pageSize: Int): Listing<PastReward> {
        return pastRewardRepository.getPastRewards(pageSize)
    }
}
