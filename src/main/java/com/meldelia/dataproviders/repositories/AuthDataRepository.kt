/*
 * Obtains OAuth access tokens for user login, guest login and token refresh. Each request goes to
 * an auth data source from the data factory, together with the shared token mapper, so every
 * result arrives as an OAuthAccessToken.
 */
package com.meldelia.dataproviders.repositories

import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.auth.OAuthTokenMapper
import com.meldelia.domain.api.request.auth.LoginAsGuestRequestModel
import com.meldelia.domain.api.request.auth.LoginAsUserRequestModel
import com.meldelia.domain.api.request.auth.RefreshTokenRequestModel
import com.meldelia.domain.entities.auth.OAuthAccessToken
import com.meldelia.domain.repositories.AuthRepository
import io.reactivex.Single
import javax.inject.Inject

class AuthDataRepository @Inject constructor(
    private val dataFactory: DataFactory,
    private val oauthTokenMapper: OAuthTokenMapper
) : AuthRepository {

    /**
     * Both login calls assert their model with !!, so they throw synchronously on null.
     * refreshToken instead takes a non-null model by type.
     */
    override fun loginAsUser(model: LoginAsUserRequestModel?): Single<OAuthAccessToken> {
        return dataFactory.createAuthDataSource().loginAsUser(model!!, oauthTokenMapper)
    }

    override fun loginAsGuest(model: LoginAsGuestRequestModel?): Single<OAuthAccessToken> {
        return dataFactory.createAuthDataSource().loginAsGuest(model!!, oauthTokenMapper)
    }

    override fun refreshToken(model: RefreshTokenRequestModel): Single<OAuthAccessToken> {
        return dataFactory.createAuthDataSource().refreshToken(model, oauthTokenMapper)
    }
}
