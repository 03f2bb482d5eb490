/*
 * Exposes the active-rewards paging listing by passing the page size unchanged to the active
 * reward repository; it adds no threading or parameters of its own.
 */
package com.meldelia.domain.usecases.reward

import com.meldelia.domain.entities.reward.ActiveReward
import com.meldelia.domain.repositories.ActiveRewardRepository
import io.github.anderscheow.library.paging.util.Listing
import javax.inject.Inject

class GetActiveRewardsUseCase @Inject constructor(private val activeRewardRepository: ActiveRewardRepository) {

    fun getActiveRewards(pageSize: Int): Listing<ActiveReward> {
        return activeRewardRepository.getActiveRewards(pageSize)
    }
}
