/*
 * Declares paged access to active rewards, returned as a Listing sized by pageSize.
 */
package com.meldelia.domain.repositories

import com.meldelia.domain.entities.reward.ActiveReward

import io.github.anderscheow.library.paging.util.Listing

interface ActiveRewardRepository {

    fun getActiveRewards(pageSize: Int): Listing<ActiveReward>

}
