/*
 * Wraps the Retrofit-generated AuthApi and forwards each call with its arguments unchanged, adding
 * no retry, mapping or error handling, so injecting it behaves like injecting AuthApi itself.
 */
package com.meldelia.dataproviders.services.api

import com.meldelia.dataproviders.models.oauthtoken.OAuthAccessTokenResponseModel
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthApiService @Inject constructor(private val authApi: AuthApi) : AuthApi {

    override fun loginAsUser(grantType: String, username: String, password: String, uuid: String)
            : Single<OAuthAccessTokenResponseModel> {
        return authApi.loginAsUser(grantType, username, password, uuid)
    }

    override fun loginAsGuest(grantType: String, uuid: String)
            : Single<OAuthAccessTokenResponseModel> {
        return authApi.loginAsGuest(grantType, uuid)
    }

    override fun refreshToken(grantType: String, refreshToken: String?)
            : Single<OAuthAccessTokenResponseModel> {
        return authApi.refreshToken(grantType, refreshToken)
    }
}
