/*
 * Carries a device uuid for guest login; grantType defaults to client_credentials.
 */
package com.meldelia.domain.api.request.auth

import com.meldelia.domain.api.request.RequestModel

data class LoginAsGuestRequestModel(
    val uuid: String,
    val grantType: String = "client_credentials"
) : RequestModel()
