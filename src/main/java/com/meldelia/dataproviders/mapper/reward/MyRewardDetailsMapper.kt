/*
 * Maps a redeemed reward's detail response into the domain MyRewardDetails. It copies voucher,
 * gift-transfer, branch and member-identifier fields across nearly one to one.
 */
package com.meldelia.dataproviders.mapper.reward

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.my_reward_details.MyRewardDetailsResponseModel
import com.meldelia.domain.entities.reward.MyRewardDetails

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state, so one shared instance serves every caller.
 */
@Singleton
class MyRewardDetailsMapper @Inject constructor() :
    Mapper<MyRewardDetails, MyRewardDetailsResponseModel>() {

    /**
     * redemptionId is the only field with a default: a random UUID when absent, new on each call.
     * The response's claimedDate is stored as claimDate. Every other field keeps its source name
     * and may be null.
     */
    override fun transform(item: MyRewardDetailsResponseModel?): MyRewardDetails =
        MyRewardDetails(
            redemptionId = item?.redemptionId ?: UUID.randomUUID().toString(),
            branchCode = item?.branchCode,
            branchName = item?.branchName,
            companyCode = item?.companyCode,
            description = item?.description,
            giftReceivedAt = item?.giftReceivedAt,
            giftRecipientMlu = item?.giftRecipientMlu,
            giftSenderMlu = item?.giftSenderMlu,
            giftSentAt = item?.giftSentAt,
            isTransferable = item?.isTransferable,
            name = item?.name,
            photoUrl = item?.photoUrl,
            redemptionDate = item?.redemptionDate,
            status = item?.status,
            tnc = item?.tnc,
            totalRedeemPoint = item?.totalRedeemPoint,
            voucherCode = item?.voucherCode,
            voucherExpiryDate = item?.voucherExpiryDate,
            voucherExpiryGraceDate = item?.voucherExpiryGraceDate,
            voucherRenderType = item?.voucherRenderType,
            voucherSource = item?.voucherSource,
            claimDate = item?.claimedDate,
            identifierType = item?.identifierType,
            memberIdentifier = item?.memberIdentifier,
        )
}
