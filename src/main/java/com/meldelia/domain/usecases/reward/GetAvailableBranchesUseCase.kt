/*
 * Looks up the branches where a reward is available and returns them as a single Rx result,
 * handing the request model straight to the reward repository. The executor and post-execution
 * thread are only passed up to the base single use case, and callers wrap the request with
 * Params.createQuery.
 */
package com.meldelia.domain.usecases.reward

import com.meldelia.domain.api.request.reward.AvailableBranchRequestModel
import com.meldelia.domain.entities.reward.AvailableBranch
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.RewardRepository
import com.meldelia.domain.usecases.base.AbsRxSingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetAvailableBranchesUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: RewardRepository
) : AbsRxSingleUseCase<List<AvailableBranch>, GetAvailableBranchesUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun createSingle(params: Params): Single<List<AvailableBranch>> {
        return repository.getAvailableBranches(params.model)
    }

    /**
     * The private constructor leaves createQuery as the only way to build Params.
     */
    class Params private constructor(val model: AvailableBranchRequestModel) {
        companion object {
            fun createQuery(model: AvailableBranchRequestModel) = Params(model)
        }
    }
}
