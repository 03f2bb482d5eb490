/*
 * Carries one feedback submission: a list of star ratings plus optional branch code, free text,
 * receipt number and photo strings, with a default company code.
 */
package com.meldelia.domain.api.request.member.feedback

import com.meldelia.domain.api.request.RequestModel

data class SendFeedbackRequestModel(
    val stars : List<FeedbackStar>,
    val branchCode: String? = null,
    val feedback: String? = null,
    val receiptNo: String? = null,
    val companyCode : String = "LAN",
    val photos: List<String>? = null
) : RequestModel(){

    /**
     * Each rating pairs a key and description with a Double star value; no range is checked here.
     */
    data class FeedbackStar(
        val description: String,
        val key: String,
        val star: Double,
    )
}
