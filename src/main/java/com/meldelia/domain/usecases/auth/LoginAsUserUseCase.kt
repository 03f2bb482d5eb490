/*
 * Logs a user in and yields an OAuthAccessToken through a Single from the auth repository. Params
 * built by createQuery carry the user request model, and the base use case passes them to
 * createSingle. It shares the repository type with the guest login and token refresh use cases.
 */
package com.meldelia.domain.usecases.auth

import com.meldelia.domain.api.request.auth.LoginAsUserRequestModel
import com.meldelia.domain.entities.auth.OAuthAccessToken
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.AuthRepository
import com.meldelia.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class LoginAsUserUseCase
@Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AuthRepository
) : AbsRxSingleUseCase<OAuthAccessToken, LoginAsUserUseCase.Params>(threadExecutor, postExecutionThread) {

    // Delegates directly to loginAsUser, so the success value and any failure are exactly those of
    // the repository call.
    override fun createSingle(params: Params): Single<OAuthAccessToken> {
        return repository.loginAsUser(params.model)
    }

    // The private constructor keeps createQuery as the single entry point for building Params.
    class Params private constructor(val model: LoginAsUserRequestModel) {

        companion object {
            fun createQuery(model: LoginAsUserRequestModel): Params {
                return Params(model)
            }
        }

    }

}
