/*
 * Holds one reward record's branch, gift transfer, voucher and redemption fields as a plain value
 * object with no behavior of its own.
 */
package com.meldelia.dataproviders.models.my_reward_details

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields, even none, and callers must null-check each value; as a data class it derives equals,
 * hashCode, copy and toString from all listed properties.
 */
data class MyRewardDetailsResponseModel(
    val branchCode: String? = null,
    val branchName: String? = null,
    val claimedDate: Long? = null,
    val companyCode: String? = null,
    val description: String? = null,
    val giftReceivedAt: Long? = null,
    val giftRecipientMlu: String? = null,
    val giftSenderMlu: String? = null,
    val giftSentAt: Long? = null,
    val isTransferable: Boolean? = null,
    val name: String? = null,
    val photoUrl: String? = null,
    val redemptionDate: Long? = null,
    val redemptionId: String? = null,
    val status: String? = null,
    val tnc: String? = null,
    val totalRedeemPoint: Double? = null,
    val voucherCode: String? = null,
    val voucherExpiryDate: Long? = null,
    val voucherExpiryGraceDate: Long? = null,
    val voucherRenderType: String? = null,
    val voucherSource: String? = null,
    val identifierType: String? = null,
    val memberIdentifier: String? = null
)
