/*
 * Maps a featured reward response into the domain FeaturedReward, taking points from the nested
 * redeem rule.
 */
package com.meldelia.dataproviders.mapper.reward

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.featured_rewards.FeaturedRewardResponseModel
import com.meldelia.domain.entities.reward.FeaturedReward

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeaturedRewardMapper @Inject constructor() :
    Mapper<FeaturedReward, FeaturedRewardResponseModel>() {

    /**
     * A missing id becomes an empty string rather than a generated UUID, so rewards without an id
     * all receive the same value.
     */
    override fun transform(item: FeaturedRewardResponseModel?): FeaturedReward = FeaturedReward(
        id = item?.id ?: "",
        category = item?.category,
        name = item?.name,
        photoUrl = item?.photoUrl,
        points = item?.redeemRule?.redemptionValue,
        source = item?.source,
    )
}
