/*
 * Extends RequestModel with a gateway name and a numeric plan id.
 */
package com.meldelia.domain.api.request.subscription

import com.meldelia.domain.api.request.RequestModel

data class InitSubscriptionRequestModel(
    val paymentGateway: String,
    val subscriptionPlanId: Long
) : RequestModel()
