/*
 * Carries one reward id; as a data class, two requests with equal ids compare equal.
 */
package com.meldelia.domain.api.request.reward

import com.meldelia.domain.api.request.RequestModel

data class CatalogueDetailsRequestModel(
    val rewardId: String
) : RequestModel()
