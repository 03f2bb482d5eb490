/*
 * Fetches feedback as a Single by forwarding a feedback request model to the member repository's
 * getFeedbackQuestionList. The injected thread objects go only to the base use case; the
 * repository is the sole field. Params is built through createQuery and carries the model
 * unchanged.
 */
package com.meldelia.domain.usecases.member

import com.meldelia.domain.api.request.member.feedback.GetFeedbackRequestModel
import com.meldelia.domain.entities.member.Feedback
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.MemberRepository
import com.meldelia.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetFeedbackUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: MemberRepository
) :
    AbsRxSingleUseCase<Feedback, GetFeedbackUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {
    /**
     * The repository's getFeedbackQuestionList Single is returned directly, so its value and
     * errors pass through untouched.
     */
    override fun createSingle(params: Params): Single<Feedback> {
        return repository.getFeedbackQuestionList(params.model)
    }

    /**
     * Only createQuery can build Params, because the constructor is private.
     */
    class Params private constructor(val model: GetFeedbackRequestModel) {
        companion object {
            fun createQuery(model: GetFeedbackRequestModel): Params {
                return Params(model)
            }
        }
    }
}
