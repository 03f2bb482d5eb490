/*
 * Identifies a single badge by its badgeId for a details request.
 */
package com.meldelia.domain.api.request.badge

data class BadgeDetailsRequestModel(
    val badgeId: String
)
