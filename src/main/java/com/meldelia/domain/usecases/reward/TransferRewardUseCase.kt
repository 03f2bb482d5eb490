/*
 * Transfers a reward by passing the transfer request model to the reward repository and exposing
 * the resulting Observable of String-to-String maps. The threading objects are only forwarded to
 * the base observable use case, and no keys of the map are read or checked here.
 */
package com.meldelia.domain.usecases.reward

import com.meldelia.domain.api.request.reward.TransferRewardRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.RewardRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class TransferRewardUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val rewardRepository: RewardRepository
) : AbsRxObservableUseCase<Map<String, String>, TransferRewardUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun createObservable(params: Params): Observable<Map<String, String>> {
        return rewardRepository.transferReward(params.model)
    }

    /**
     * The private constructor leaves createQuery as the sole factory.
     */
    class Params private constructor(val model: TransferRewardRequestModel) {
        companion object {
            fun createQuery(model: TransferRewardRequestModel) =
                Params(model)
        }
    }
}
