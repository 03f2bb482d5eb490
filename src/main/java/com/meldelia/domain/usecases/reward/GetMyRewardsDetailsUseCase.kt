/*
 * Fetches the details of one of the user's rewards as an Rx Observable, forwarding the request
 * model held by Params to the reward repository without change. Construction wires the executor
 * and post-execution thread into the base observable use case, and Params can be made only through
 * createQuery.
 */
package com.meldelia.domain.usecases.reward

import com.meldelia.domain.api.request.reward.MyRewardDetailsRequestModel
import com.meldelia.domain.entities.reward.MyRewardDetails
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.RewardRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetMyRewardsDetailsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: RewardRepository
) : AbsRxObservableUseCase<MyRewardDetails, GetMyRewardsDetailsUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun createObservable(params: Params): Observable<MyRewardDetails> {
        return repository.getMyRewardDetails(params.model)
    }

    /**
     * Wraps exactly one request model per query.
     */
    class Params private constructor(val model: MyRewardDetailsRequestModel) {
        companion object {
            fun createQuery(model: MyRewardDetailsRequestModel) =
                Params(model)
        }
    }
}
