/*
 * Immutable badge detail record; id is required, every other field is nullable.
 */
package com.meldelia.domain.entities.badge

data class BadgeDetails(
    val id: String,
    val active: Boolean?,
    val earnedAt: Long?,
    val endDate: Long?,
    val memberQuestId: Int?,
    val name: String?,
    val photoUrl: String?,
    val tutorial: String?
)
