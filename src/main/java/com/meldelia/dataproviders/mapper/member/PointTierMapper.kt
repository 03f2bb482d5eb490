/*
 * Converts a nullable point tier response into a PointTier entity, turning its structured
 * additionalInfo into a JSON string with Gson.
 */
package com.meldelia.dataproviders.mapper.member

import com.google.gson.Gson
import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.tier.PointTierResponseModel
import com.meldelia.domain.entities.member.PointTier

import javax.inject.Inject

class PointTierMapper @Inject constructor(): Mapper<PointTier, PointTierResponseModel>() {
    /**
     * Serialization runs only inside let, so an absent additionalInfo leaves the field null
     * instead of producing a JSON text.
     */
    override fun transform(item: PointTierResponseModel?): PointTier {
        return PointTier(
            pointAlgorithm = item?.pointAlgorithm,
            tier = item?.tier,
            totalAmount = item?.totalAmount,
            additionalInfo = item?.additionalInfo?.let { nonNullAdditionalInfo ->
                Gson().toJson(nonNullAdditionalInfo)
            },
        )
    }
}
