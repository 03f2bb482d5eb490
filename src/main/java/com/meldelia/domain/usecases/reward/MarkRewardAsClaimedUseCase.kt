/*
 * Marks a reward as claimed by sending the redeem request model to the reward repository and
 * returning its Observable unchanged. The executor and post-execution thread are passed only to
 * the base observable use case.
 */
package com.meldelia.domain.usecases.reward

import com.meldelia.domain.api.request.reward.MarkRewardAsRedeemRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.RewardRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class MarkRewardAsClaimedUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: RewardRepository
) : AbsRxObservableUseCase<Void, MarkRewardAsClaimedUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * RxJava 2 does not allow null items, so an Observable of Void can only complete or fail, and
     * subscribers learn the outcome from those signals.
     */
    override fun createObservable(params: Params): Observable<Void> {
        return repository.markRewardAsClaimed(params.model)
    }

    class Params private constructor(val model: MarkRewardAsRedeemRequestModel) {
        companion object {
            fun createQuery(model: MarkRewardAsRedeemRequestModel) =
                Params(model)
        }
    }

}
