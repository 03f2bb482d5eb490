/*
 * Maps the same active reward response that ActiveRewardMapper reads into a StackedActiveReward.
 */
package com.meldelia.dataproviders.mapper.reward

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.my_rewards.active.ActiveRewardResponseModel
import com.meldelia.domain.entities.reward.StackedActiveReward

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StackedActiveRewardMapper @Inject constructor() :
    Mapper<StackedActiveReward, ActiveRewardResponseModel>() {
    /**
     * redemptionId and redeemItemRefId each get their own random UUID when missing, so a null
     * input yields two different ids. A generated redeemItemRefId also differs from the one
     * ActiveRewardMapper would produce for the same response.
     */
    override fun transform(item: ActiveRewardResponseModel?): StackedActiveReward =
        StackedActiveReward(
            redemptionId = item?.redemptionId ?: UUID.randomUUID().toString(),
            giftSenderMlu = item?.giftSenderMlu,
            name = item?.name,
            photoUrl = item?.photoUrl,
            total = item?.total,
            voucherExpiryDate = item?.voucherExpiryDate,
            redeemItemRefId = item?.redeemItemRefId ?: UUID.randomUUID().toString()
        )
}
