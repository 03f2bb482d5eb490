/*
 * Holds a member's account details as received, with nested point, salutation and tier values;
 * fields without ? must be supplied, while the rest may be null.
 */
package com.meldelia.dataproviders.models.account_info

data class AccountInfoResponseModel(
    val dateOfBirth: Long?,
    val email: String?,
    val givenName: String,
    val hashMlu: String,
    val joinDate: Long,
    val memberFk: String,
    val mlu: String,
    val mobileNo: String,
    val needVerify: Boolean,
    val onlineName: String?,
    val point: PointResponseModel?,
    val posJoinDate: Long?,
    val profilePicture: String?,
    val salutation: Salutation?,
    val surname: String,
    val tier: Tier?,
    val totalActiveReward: Int
)
