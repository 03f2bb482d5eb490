/*
 * Extends RequestModel with only the name of a payment gateway.
 */
package com.meldelia.domain.api.request.subscription

import com.meldelia.domain.api.request.RequestModel

data class UnbindAccountRequestModel(
    val paymentGateway: String
): RequestModel()
