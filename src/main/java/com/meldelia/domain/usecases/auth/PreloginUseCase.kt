/*
 * Runs a prelogin call against the account repository and exposes it as an Observable. Callers
 * create Params with createQuery, and the base use case hands them to createObservable. The
 * executors are forwarded only to the base class.
 */
package com.meldelia.domain.usecases.auth

import com.meldelia.domain.api.request.auth.PreloginRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.AccountRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class PreloginUseCase
@Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AccountRepository
) : AbsRxObservableUseCase<Void, PreloginUseCase.Params>(threadExecutor, postExecutionThread) {

    // RxJava 2 rejects null items, and Void has no other value, so this stream can only complete
    // or fail; subscribers should react to termination, not to items.
    override fun createObservable(params: Params): Observable<Void> {
        return repository.prelogin(params.model)
    }

    // createQuery is the only way to build Params from outside, since the constructor is private.
    class Params private constructor(val model: PreloginRequestModel) {

        companion object {
            fun createQuery(model: PreloginRequestModel): Params {
                return Params(model)
            }
        }

    }

}
