/*
 * Wraps a refresh token; grantType defaults to refresh_token, so callers give only the token.
 */
package com.meldelia.domain.api.request.auth

import com.meldelia.domain.api.request.RequestModel

data class RefreshTokenRequestModel(
    val token: String,
    val grantType: String = "refresh_token"
) : RequestModel()
