/*
 * Pairs a spicyLevel string with a totalEntry count, both null by default.
 */
package com.meldelia.dataproviders.models.spicy_challenge

data class SpicyTotalEntryResponseModel(
    val spicyLevel: String? = null,
    val totalEntry: Int? = null,
)
