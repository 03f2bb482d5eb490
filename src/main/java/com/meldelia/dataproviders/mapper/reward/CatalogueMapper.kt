/*
 * Maps a catalogue list entry into the domain Catalogue, reading both point values from the nested
 * redeem rule.
 */
package com.meldelia.dataproviders.mapper.reward

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.catalogue.CatalogueResponseModel
import com.meldelia.domain.entities.reward.Catalogue

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CatalogueMapper @Inject constructor() : Mapper<Catalogue, CatalogueResponseModel>() {

    /**
     * No default is applied, so every field, id included, may be null. oriPoints reads the
     * snake_case ori_redemption_value property, not the oriRedemptionValue that
     * CatalogueDetailsMapper uses.
     */
    override fun transform(item: CatalogueResponseModel?): Catalogue = Catalogue(
        category = item?.category,
        id = item?.id,
        name = item?.name,
        photoUrl = item?.photoUrl,
        points = item?.redeemRule?.redemptionValue,
        oriPoints = item?.redeemRule?.ori_redemption_value,
        rewardAmount = item?.rewardAmount,
        rewardCurrency = item?.rewardCurrency,
        source = item?.source,
        type = item?.type
    )
}
