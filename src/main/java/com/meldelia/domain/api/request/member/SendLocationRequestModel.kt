/*
 * Location request whose coordinates default to 0.0 rather than null, while the address defaults
 * to null.
 */
package com.meldelia.domain.api.request.member

import com.meldelia.domain.api.request.RequestModel

data class SendLocationRequestModel(
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val address: SendLocationAddressRequestModel? = null
) : RequestModel()
