/*
 * Declares token acquisition for guest login, user login and token refresh, each emitting one
 * OAuthAccessToken as a Single. The two login methods accept a nullable request model, while
 * refreshToken requires a non-null one.
 */
package com.meldelia.domain.repositories

import com.meldelia.domain.api.request.auth.LoginAsGuestRequestModel
import com.meldelia.domain.api.request.auth.LoginAsUserRequestModel
import com.meldelia.domain.api.request.auth.RefreshTokenRequestModel
import com.meldelia.domain.entities.auth.OAuthAccessToken

import io.reactivex.Single

interface AuthRepository {

    fun loginAsGuest(model: LoginAsGuestRequestModel?): Single<OAuthAccessToken>

    fun loginAsUser(model: LoginAsUserRequestModel?): Single<OAuthAccessToken>

    fun refreshToken(model: RefreshTokenRequestModel): Single<OAuthAccessToken>

}
