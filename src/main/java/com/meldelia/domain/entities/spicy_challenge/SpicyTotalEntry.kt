/*
 * Pairs a spicy level with its entry total; both may be null.
 */
package com.meldelia.domain.entities.spicy_challenge

data class SpicyTotalEntry(
    val spicyLevel: String?,
    val totalEntry: Int?
)
