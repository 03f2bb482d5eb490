/*
 * Exchanges a refresh-token request for an OAuthAccessToken through a Single from the auth
 * repository. A caller wraps the request model in Params with createQuery, and the base use case
 * passes those Params to createSingle.
 */
package com.meldelia.domain.usecases.auth

import com.meldelia.domain.api.request.auth.RefreshTokenRequestModel
import com.meldelia.domain.entities.auth.OAuthAccessToken
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.AuthRepository
import com.meldelia.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class RefreshTokenUseCase
@Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AuthRepository
) : AbsRxSingleUseCase<OAuthAccessToken, RefreshTokenUseCase.Params>(threadExecutor, postExecutionThread) {

    // The refreshed token, or the error, comes unchanged from the repository's refreshToken.
    override fun createSingle(params: Params): Single<OAuthAccessToken> {
        return repository.refreshToken(params.model)
    }

    // The private constructor leaves createQuery as the only way to build Params from outside this
    // class.
    class Params private constructor(val model: RefreshTokenRequestModel) {

        companion object {
            fun createQuery(model: RefreshTokenRequestModel): Params {
                return Params(model)
            }
        }

    }

}
