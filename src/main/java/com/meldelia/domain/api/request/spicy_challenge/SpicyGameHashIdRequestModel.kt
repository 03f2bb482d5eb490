/*
 * Wraps a single game hash id as an immutable data class.
 */
package com.meldelia.domain.api.request.spicy_challenge

data class SpicyGameHashIdRequestModel(
    val gameHashId: String,
)
