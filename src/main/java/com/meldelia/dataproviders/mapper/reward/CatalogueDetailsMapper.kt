/*
 * Maps a catalogue detail response into the domain CatalogueDetails. Points come from the nested
 * redeem rule, the date and terms fields are renamed, and only the first photo URL is kept.
 */
package com.meldelia.dataproviders.mapper.reward

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.catalogue_details.CatalogueDetailsResponseModel
import com.meldelia.domain.entities.reward.CatalogueDetails

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CatalogueDetailsMapper @Inject constructor() :
    Mapper<CatalogueDetails, CatalogueDetailsResponseModel>() {

    /**
     * id falls back to a random UUID. canRedeem defaults to true when eligibleToRedeem is missing,
     * while other fields stay null. getOrNull(0) gives null for an empty or null photo list
     * instead of throwing. With two URLs, only the first is kept.
     */
    override fun transform(item: CatalogueDetailsResponseModel?): CatalogueDetails =
        CatalogueDetails(
            id = item?.id ?: UUID.randomUUID().toString(),
            category = item?.category,
            name = item?.name,
            points = item?.redeemRule?.redemptionValue,
            oriPoints = item?.redeemRule?.oriRedemptionValue,
            expiredStart = item?.startDate,
            expiredEnd = item?.endDate,
            description = item?.description,
            tnc = item?.termsAndConditions,
            canRedeem = item?.eligibleToRedeem ?: true,
            photoUrl = item?.photoUrl?.getOrNull(0),
            source = item?.source,
            identifierType = item?.identifierType,
            memberIdentifier = item?.memberIdentifier,
            rejectReason = item?.rejectReason,
            rewardAmount = item?.rewardAmount,
            rewardCurrency = item?.rewardCurrency,
            type = item?.type
        )
}
