/*
 * Sends a location through the member repository's sendLocation and exposes the result as an
 * Observable of Void. Since Void has no instances and RxJava 2 forbids null items, subscribers
 * only see completion or failure. The request model travels unchanged inside Params.
 */
package com.meldelia.domain.usecases.member

import com.meldelia.domain.api.request.member.SendLocationRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.MemberRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class SendLocationUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: MemberRepository
) :
    AbsRxObservableUseCase<Void, SendLocationUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {
    /**
     * No transformation is applied, so retry or error policy must come from the caller or the
     * repository.
     */
    override fun createObservable(params: Params): Observable<Void> {
        return repository.sendLocation(params.model)
    }

    /**
     * Params can only be built with createQuery, which wraps the model unchanged.
     */
    class Params private constructor(val model: SendLocationRequestModel) {
        companion object {
            fun createQuery(model: SendLocationRequestModel): Params {
                return Params(model)
            }
        }
    }
}
