/*
 * Converts a nullable campaign response model into a Campaign domain entity, copying each field
 * across under the same name.
 */
package com.meldelia.dataproviders.mapper.campaign

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.campaign.CampaignResponseModel
import com.meldelia.domain.entities.campaign.Campaign

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CampaignMapper @Inject constructor(): Mapper<Campaign, CampaignResponseModel>() {

    /**
     * A null item still yields a Campaign, with each passed field set to null, because every read
     * goes through a safe call.
     */
    override fun transform(item: CampaignResponseModel?): Campaign {
        return Campaign(
            active = item?.active,
            companyCode = item?.companyCode,
            contentUrl = item?.contentUrl,
            gameHashId = item?.gameHashId,
            name = item?.name,
            type = item?.type,
            photoUrl = item?.photoUrl,
        )
    }
}
