/*
 * Holds an entry id, its spicy level and its lucky-draw entry count, all nullable.
 */
package com.meldelia.domain.entities.spicy_challenge

data class SpicyCreateEntry(
    val luckyDrawEntry: Int?,
    val spicyEntryId: String?,
    val spicyLevel: String?
)
