/*
 * Carries a single Int size value for a featured-badges request.
 */
package com.meldelia.domain.api.request.badge

import com.meldelia.domain.api.request.RequestModel

data class FeaturedBadgesRequestModel(
    val size: Int
) : RequestModel()
