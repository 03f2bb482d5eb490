/*
 * Extends RequestModel with the string id of a member subscription.
 */
package com.meldelia.domain.api.request.subscription

import com.meldelia.domain.api.request.RequestModel

data class UnsubscribePlanRequestModel(
    val memberSubscriptionId: String
): RequestModel()
