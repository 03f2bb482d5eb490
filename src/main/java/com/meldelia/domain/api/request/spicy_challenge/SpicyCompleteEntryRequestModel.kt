/*
 * Carries a game hash id, an entry id and a photo encoded as Base64 text.
 */
package com.meldelia.domain.api.request.spicy_challenge

data class SpicyCompleteEntryRequestModel(
    val gameHashId: String,
    val photoBase64: String,
    val spicyEntryId: String
)
