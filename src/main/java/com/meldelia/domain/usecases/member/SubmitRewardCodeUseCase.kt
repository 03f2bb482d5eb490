/*
 * Submits a reward code by forwarding a request model to the member repository's submitRewardCode.
 * The outcome is an Observable of Void, so under RxJava 2's no-null rule a caller learns only
 * whether it completed or failed. The model reaches the repository unchanged through Params, built
 * solely by createQuery.
 */
package com.meldelia.domain.usecases.member

import com.meldelia.domain.api.request.reward.RewardCodeRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.MemberRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class SubmitRewardCodeUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: MemberRepository
) :
    AbsRxObservableUseCase<Void, SubmitRewardCodeUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {
    /**
     * The code is not validated here; any rejection must come back as an error from the
     * repository's stream.
     */
    override fun createObservable(params: Params): Observable<Void> {
        return repository.submitRewardCode(params.model)
    }

    /**
     * The private constructor leaves createQuery as the sole factory, and it stores the model
     * unchanged.
     */
    class Params private constructor(val model: RewardCodeRequestModel) {
        companion object {
            fun createQuery(model: RewardCodeRequestModel): Params {
                return Params(model)
            }
        }
    }
}
