/*
 * Declares paged access to past rewards as a Listing sized by pageSize.
 */
package com.meldelia.domain.repositories

import com.meldelia.domain.entities.reward.PastReward

import io.github.anderscheow.library.paging.util.Listing

interface PastRewardRepository {

    fun getPastRewards(pageSize: Int): Listing<PastReward>

}
