/*
 * Holds one past reward entry; its three date fields are nullable Long values and, like every
 * other field, default to null when omitted.
 */
package com.meldelia.dataproviders.models.my_rewards.past

data class PastRewardResponseModel(
    val claimedDate: Long? = null,
    val giftRecipientMlu: String? = null,
    val giftSenderMlu: String? = null,
    val name: String? = null,
    val photoUrl: String? = null,
    val redemptionId: String? = null,
    val status: String? = null,
    val transferredDate: Long? = null,
    val voucherExpiryDate: Long? = null
)
