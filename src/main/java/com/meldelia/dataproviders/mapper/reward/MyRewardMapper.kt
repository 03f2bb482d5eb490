/*
 * Maps one entry of the redeemed-rewards list into the domain MyReward, a smaller field set than
 * MyRewardDetailsMapper produces.
 */
package com.meldelia.dataproviders.mapper.reward

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.my_rewards.MyRewardResponseModel
import com.meldelia.domain.entities.reward.MyReward

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyRewardMapper @Inject constructor() : Mapper<MyReward, MyRewardResponseModel>() {

    /**
     * Only redemptionId gets a default, a random UUID when missing. All other fields pass through
     * as they are and may be null.
     */
    override fun transform(item: MyRewardResponseModel?): MyReward = MyReward(
        redemptionId = item?.redemptionId ?: UUID.randomUUID().toString(),
        branchCode = item?.branchCode,
        branchName = item?.branchName,
        companyCode = item?.companyCode,
        name = item?.name,
        photoUrl = item?.photoUrl,
        redemptionDate = item?.redemptionDate,
        status = item?.status,
        totalRedeemPoint = item?.totalRedeemPoint,
    )
}
