/*
 * Holds one badge's detail fields; every property is nullable and defaults to null.
 */
package com.meldelia.dataproviders.models.badge

/**
 * Equality and copy cover all eight properties.
 */
data class BadgeDetailsResponseModel(
    val active: Boolean? = null,
    val earnedAt: Long? = null,
    val endDate: Long? = null,
    val id: String? = null,
    val memberQuestId: Int? = null,
    val name: String? = null,
    val photoUrl: String? = null,
    val tutorial: String? = null
)
