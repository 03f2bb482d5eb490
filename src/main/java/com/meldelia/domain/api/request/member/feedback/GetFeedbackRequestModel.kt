/*
 * Carries only a company code, which takes a default when the caller omits it.
 */
package com.meldelia.domain.api.request.member.feedback

import com.meldelia.domain.api.request.RequestModel

class GetFeedbackRequestModel(
    val companyCode : String = "LAN",
) : RequestModel()
