/*
 * Declares the data layer's auth operations: user login, guest login and token refresh. Each one
 * takes a request model plus the mapper that turns the server response into an OAuthAccessToken,
 * and returns a Single of that token.
 */
package com.meldelia.dataproviders.datasource.auth

import com.meldelia.dataproviders.mapper.auth.OAuthTokenMapper
import com.meldelia.domain.api.request.auth.LoginAsGuestRequestModel
import com.meldelia.domain.api.request.auth.LoginAsUserRequestModel
import com.meldelia.domain.api.request.auth.RefreshTokenRequestModel
import com.meldelia.domain.entities.auth.OAuthAccessToken

import io.reactivex.Single

interface AuthDataStore {
    fun loginAsUser(
        model: LoginAsUserRequestModel,
        oauthTokenMapper: OAuthTokenMapper
    ): Single<OAuthAccessToken>

    fun loginAsGuest(
        model: LoginAsGuestRequestModel,
        oauthTokenMapper: OAuthTokenMapper
    ): Single<OAuthAccessToken>

    fun refreshToken(model: RefreshTokenRequestModel, oauthTokenMapper: OAuthTokenMapper): Single<OAuthAccessToken>
}
