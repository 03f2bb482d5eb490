/*
 * Pairs a game hash id with the spicy entry id it refers to.
 */
package com.meldelia.domain.api.request.spicy_challenge

data class SpicyConfirmEntryRequestModel(
    val gameHashId: String,
    val spicyEntryId: String,
)
