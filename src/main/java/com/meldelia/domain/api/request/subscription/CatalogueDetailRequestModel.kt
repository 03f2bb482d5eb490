/*
 * Extends RequestModel with a numeric subscription plan id.
 */
package com.meldelia.domain.api.request.subscription

import com.meldelia.domain.api.request.RequestModel

data class CatalogueDetailRequestModel(
    val subscriptionPlanId: Long
) : RequestModel()
