/*
 * Extends RequestModel with a member subscription id, which is a string here.
 */
package com.meldelia.domain.api.request.subscription

import com.meldelia.domain.api.request.RequestModel

data class PlanDetailRequestModel(
    val memberSubscriptionId:String
) : RequestModel()
