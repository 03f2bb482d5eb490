/*
 * Pairs a game hash id with the entry text as a string.
 */
package com.meldelia.domain.api.request.spicy_challenge

data class SpicyCreateEntryRequestModel(
    val gameHashId: String,
    val entry: String,
)
