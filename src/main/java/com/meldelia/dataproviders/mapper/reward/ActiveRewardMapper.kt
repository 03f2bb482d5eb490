/*
 * Maps an active reward response into the domain ActiveReward, copying each field across unchanged
 * apart from the item reference id.
 */
package com.meldelia.dataproviders.mapper.reward

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.my_rewards.active.ActiveRewardResponseModel
import com.meldelia.domain.entities.reward.ActiveReward

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActiveRewardMapper @Inject constructor() :
    Mapper<ActiveReward, ActiveRewardResponseModel>() {

    /**
     * redeemItemRefId falls back to a random UUID when absent, so it is never null but is not
     * stable across calls. redemptionId stays nullable.
     */
    override fun transform(item: ActiveRewardResponseModel?): ActiveReward = ActiveReward(
        redeemItemRefId = item?.redeemItemRefId ?: UUID.randomUUID().toString(),
        redemptionId = item?.redemptionId,
        giftSenderMlu = item?.giftSenderMlu,
        name = item?.name,
        photoUrl = item?.photoUrl,
        total = item?.total,
        voucherExpiryDate = item?.voucherExpiryDate,
    )
}
