/*
 * Holds the fields serialized into a reward redemption code. All of them are nullable, and two use
 * snake_case JSON names.
 */
package com.meldelia.campfire.ca.tools

import com.google.gson.annotations.SerializedName

data class RedeemRewardCode(
    val mlu: String?,
    val name: String?,
    val point: Double?,
    val id: String?,
    val source: String?,
    @SerializedName("identifier_type")
    val identifierType: String?,
    @SerializedName("member_identifier")
    val memberIdentifier: String?
)
