/*
 * Address parts sent with a location; each defaults to null.
 */
package com.meldelia.domain.api.request.member

data class SendLocationAddressRequestModel(
    val country: String? = null,
    val locality: String? = null,
    val postcode: String? = null,
)
