/*
 * Returns the paged listing of the user's rewards by handing the page size straight to the reward
 * repository, with no scheduling of its own.
 */
package com.meldelia.domain.usecases.reward

import com.meldelia.domain.entities.reward.MyReward
import com.meldelia.domain.repositories.RewardRepository
import io.github.anderscheow.library.paging.util.Listing
import javax.inject.Inject

class GetMyRewardsUseCase @Inject constructor(private val repository: RewardRepository) {

    fun getMyRewards(pageSize: Int): Listing<MyReward> {
        return repository.getMyRewards(pageSize)
    }
}
