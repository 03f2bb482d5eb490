/*
 * Maps a past reward response into the domain PastReward, carrying the claim, transfer, expiry and
 * gift sender and recipient details.
 */
package com.meldelia.dataproviders.mapper.reward

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.my_rewards.past.PastRewardResponseModel
import com.meldelia.domain.entities.reward.PastReward

import java.util.UUID

import javax.inject.Inject

class PastRewardMapper @Inject constructor() :
    Mapper<PastReward, PastRewardResponseModel>() {

    /**
     * redemptionId falls back to a random UUID when absent. The other fields stay nullable.
     */
    override fun transform(item: PastRewardResponseModel?): PastReward = PastReward(
        redemptionId = item?.redemptionId ?: UUID.randomUUID().toString(),
        claimedDate = item?.claimedDate,
        giftRecipientMlu = item?.giftRecipientMlu,
        giftSenderMlu = item?.giftSenderMlu,
        name = item?.name,
        photoUrl = item?.photoUrl,
        status = item?.status,
        transferredDate = item?.transferredDate,
        voucherExpiryDate = item?.voucherExpiryDate,
    )
}
