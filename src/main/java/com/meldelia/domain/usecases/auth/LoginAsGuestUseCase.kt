/*
 * Logs in as a guest and yields an OAuthAccessToken through a Single from the auth repository. A
 * caller wraps a guest request model in Params via createQuery, and the base use case then calls
 * createSingle with those Params.
 */
package com.meldelia.domain.usecases.auth

import com.meldelia.domain.api.request.auth.LoginAsGuestRequestModel
import com.meldelia.domain.entities.auth.OAuthAccessToken
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.AuthRepository
import com.meldelia.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class LoginAsGuestUseCase
@Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AuthRepository
) : AbsRxSingleUseCase<OAuthAccessToken, LoginAsGuestUseCase.Params>(threadExecutor, postExecutionThread) {

    // No token handling happens here: whatever the repository emits, a token or an error, is what
    // the caller receives.
    override fun createSingle(params: Params): Single<OAuthAccessToken> {
        return repository.loginAsGuest(params.model)
    }

    // The constructor is private, so instances come only from createQuery.
    class Params private constructor(val model: LoginAsGuestRequestModel) {

        companion object {
            fun createQuery(model: LoginAsGuestRequestModel): Params {
                return Params(model)
            }
        }

    }


}
