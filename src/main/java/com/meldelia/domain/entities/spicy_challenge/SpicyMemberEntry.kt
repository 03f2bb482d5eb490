/*
 * One member entry with its spicy level, creation time, entry total and lucky-draw count.
 */
package com.meldelia.domain.entities.spicy_challenge

data class SpicyMemberEntry(
    val createdAt: Long?,
    val id: String?,
    val luckyDrawCount: Int?,
    val spicyLevel: String?,
    val totalEntry: Int?
)
