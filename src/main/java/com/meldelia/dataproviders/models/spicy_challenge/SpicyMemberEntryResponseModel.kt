/*
 * Plain data holder whose five fields are all nullable and default to null.
 */
package com.meldelia.dataproviders.models.spicy_challenge

data class SpicyMemberEntryResponseModel(
    val createdAt: Long? = null,
    val id: String? = null,
    val luckyDrawCount: Int? = null,
    val spicyLevel: String? = null,
    val totalEntry: Int? = null,
)
