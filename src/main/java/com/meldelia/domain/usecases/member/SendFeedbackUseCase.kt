/*
 * Sends feedback by forwarding a request model to the member repository's sendFeedback. The result
 * is an Observable of Void. Under RxJava 2, which rejects null items, such a stream can only
 * signal completion or an error. Params is made through createQuery only.
 */
package com.meldelia.domain.usecases.member

import com.meldelia.domain.api.request.member.feedback.SendFeedbackRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.MemberRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class SendFeedbackUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: MemberRepository
) :
    AbsRxObservableUseCase<Void, SendFeedbackUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {
    /**
     * The repository's Observable is returned as is, so errors from sending reach the subscriber
     * unchanged.
     */
    override fun createObservable(params: Params): Observable<Void> {
        return repository.sendFeedback(params.model)
    }

    /**
     * The private constructor leaves createQuery as the only factory, and it stores the model
     * without checks.
     */
    class Params private constructor(val model: SendFeedbackRequestModel) {
        companion object {
            fun createQuery(model: SendFeedbackRequestModel): Params {
                return Params(model)
            }
        }
    }
}
