/*
 * Converts a tier response into a Tier entity, then fills its point tiers by running each nested
 * entry through PointTierMapper.
 */
package com.meldelia.dataproviders.mapper.member

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.tier.TierResponseModel
import com.meldelia.domain.entities.member.Tier

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TierMapper @Inject constructor() : Mapper<Tier, TierResponseModel>() {

    override fun transform(item: TierResponseModel?): Tier {

        val tier = Tier(
            amountToTier = item?.amountToTier,
            expiryDate = item?.expiryDate,
            nextTier = item?.nextTier,
            tier = item?.tier
        )
        // pointTiers is assigned after construction, not through the constructor; each entry uses
        // a new PointTierMapper, and a missing list becomes empty.
        tier.pointTiers = item?.pointTiers?.map {
            PointTierMapper().transform(it) }?: listOf()
        return tier
    }
}
