/*
 * Declares two paged queries scoped by itemRefId, both returning Listing<StackedActiveReward>
 * sized by pageSize.
 */
package com.meldelia.domain.repositories

import com.meldelia.domain.entities.reward.StackedActiveReward

import io.github.anderscheow.library.paging.util.Listing

interface StackedActiveRewardRepository {

    fun getStackedActiveRewards(
        itemRefId: String, pageSize: Int
    ): Listing<StackedActiveReward>

    fun getItems(
        itemRefId: String, pageSize: Int
    ): Listing<StackedActiveReward>

}
