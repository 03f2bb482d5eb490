/*
 * Gson maps the two snake_case JSON keys onto these nullable fields; an absent key leaves its
 * field null.
 */
package com.meldelia.campfire.ca.tools

import com.google.gson.annotations.SerializedName

data class IssuePointCode(
    @field:SerializedName("mlu_for_point_issuance")
    val mlu: String?,
    @field:SerializedName("mobile_no_for_point_issuance")
    val mobileNo: String?
)
