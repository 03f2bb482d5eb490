/*
 * Redeems a reward as a single Rx result whose value is the String returned by the reward
 * repository for the given redeem request. The request reaches the repository unchanged through
 * Params, which only createQuery can build, and the executor and post-execution thread are handed
 * to the base single use case.
 */
package com.meldelia.domain.usecases.reward

import com.meldelia.domain.api.request.reward.RedeemRewardRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.RewardRepository
import com.meldelia.domain.usecases.base.AbsRxSingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class RedeemRewardUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: RewardRepository
) : AbsRxSingleUseCase<String, RedeemRewardUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun createSingle(params: Params): Single<String> {
        return repository.redeemReward(params.model)
    }

    class Params private constructor(val model: RedeemRewardRequestModel) {
        companion object {
            fun createQuery(model: RedeemRewardRequestModel) =
                Params(model)
        }
    }
}
