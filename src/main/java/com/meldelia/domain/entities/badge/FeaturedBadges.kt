/*
 * Featured-badge record shaped like Badges; only id is non-null.
 */
package com.meldelia.domain.entities.badge

data class FeaturedBadges(
    val id: String,
    val active: Boolean?,
    val name: String?,
    val photoUrl: String?
)
