/*
 * Holds one active reward entry; all seven fields default to null, so even a no-argument instance
 * is valid.
 */
package com.meldelia.dataproviders.models.my_rewards.active

data class ActiveRewardResponseModel(
    val giftSenderMlu: String? = null,
    val name: String? = null,
    val photoUrl: String? = null,
    val redeemItemRefId: String? = null,
    val redemptionId: String? = null,
    val total: Int? = null,
    val voucherExpiryDate: Long? = null
)
