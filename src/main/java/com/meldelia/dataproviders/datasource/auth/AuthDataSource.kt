/*
 * Implements AuthDataStore by turning three server calls, user login, guest login and token
 * refresh, into a Single of the domain OAuthAccessToken. Every method takes the same path: it
 * passes fields of the request model to AuthApiService, runs the call on the ThreadExecutor
 * scheduler and receives callbacks on the PostExecutionThread scheduler. It then maps the response
 * with the caller's OAuthTokenMapper and pushes the token or the failure into the outer emitter.
 * No state is kept between calls beyond the injected services.
 */
package com.meldelia.dataproviders.datasource.auth

import com.meldelia.dataproviders.mapper.auth.OAuthTokenMapper
import com.meldelia.dataproviders.models.oauthtoken.OAuthAccessTokenResponseModel
import com.meldelia.dataproviders.services.api.AuthApiService
import com.meldelia.dataproviders.services.api.callbacks.AuthoriseSingleObserverRetrofit
import com.meldelia.domain.api.request.auth.LoginAsGuestRequestModel
import com.meldelia.domain.api.request.auth.LoginAsUserRequestModel
import com.meldelia.domain.api.request.auth.RefreshTokenRequestModel
import com.meldelia.domain.entities.auth.OAuthAccessToken
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.usecases.error
import com.meldelia.domain.usecases.success
import com.orhanobut.logger.Logger

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthDataSource @Inject constructor(
    private val authApi: AuthApiService,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) :
    AuthDataStore {

    /**
     * The API call sits inside Single.create, so nothing is sent until the returned Single is
     * subscribed, and each new subscriber sends its own login request. The request fields go to
     * the API in the order grant type, username, password, uuid.
     */
    override fun loginAsUser(model: LoginAsUserRequestModel, oauthTokenMapper: OAuthTokenMapper) =
        Single.create<OAuthAccessToken> { emitter ->
            authApi.loginAsUser(model.grantType, model.username, model.password, model.uuid)
                .subscribeOn(threadExecutor.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    object :
                        AuthoriseSingleObserverRetrofit<OAuthAccessTokenResponseModel>() {
                        // This runs on the post-execution scheduler, so the caller's mapper also
                        // runs there before the mapped token is handed to emitter.success.
                        override fun onResponseSuccess(responseData: OAuthAccessTokenResponseModel) {
                            Logger.i("Logged in")
                            emitter.success(oauthTokenMapper.transform(
                                responseData
                            ))
                        }

                        // The base observer's failure handling runs first. The same throwable is
                        // then forwarded so that the subscriber of the outer Single receives the
                        // error.
                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    }
                )
        }

    /**
     * This has the same flow as loginAsUser, but only the grant type and uuid are sent, so no
     * username or password is involved.
     */
    override fun loginAsGuest(model: LoginAsGuestRequestModel, oauthTokenMapper: OAuthTokenMapper) =
        Single.create<OAuthAccessToken> { emitter ->
            authApi.loginAsGuest(model.grantType, model.uuid)
                .subscribeOn(threadExecutor.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    object :
                        AuthoriseSingleObserverRetrofit<OAuthAccessTokenResponseModel>() {
                        override fun onResponseSuccess(responseData: OAuthAccessTokenResponseModel) {
                            Logger.i("Obtained guest token")
                            emitter.success(oauthTokenMapper.transform(
                                responseData
                            ))
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    }
                )
        }

    /**
     * Sends the grant type and the token held by the request model. The refreshed token reaches
     * the subscriber in the same mapped form as a login result.
     */
    override fun refreshToken(model: RefreshTokenRequestModel, oauthTokenMapper: OAuthTokenMapper) =
        Single.create<OAuthAccessToken> { emitter ->
            authApi.refreshToken(model.grantType, model.token)
                .subscribeOn(threadExecutor.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    object :
                        AuthoriseSingleObserverRetrofit<OAuthAccessTokenResponseModel>() {
                        override fun onResponseSuccess(responseData: OAuthAccessTokenResponseModel) {
                            Logger.i("Token refreshed")
                            emitter.success(oauthTokenMapper.transform(responseData))
                        }

                        // Forwarding the error here is what lets a caller react to a failed
                        // refresh; without it the outer Single would never terminate on failure.
                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    }
                )
        }
}
