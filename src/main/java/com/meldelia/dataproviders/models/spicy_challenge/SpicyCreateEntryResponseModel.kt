/*
 * Data class of three nullable entry fields; any omitted constructor argument stays null.
 */
package com.meldelia.dataproviders.models.spicy_challenge

data class SpicyCreateEntryResponseModel(
    val luckyDrawEntry: Int? = null,
    val spicyEntryId: String? = null,
    val spicyLevel: String? = null
)
