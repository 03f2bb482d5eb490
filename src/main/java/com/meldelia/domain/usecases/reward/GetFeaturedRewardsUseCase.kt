/*
 * Streams the featured reward list from the reward repository as an Rx Observable. The call takes
 * no input, and the executor and post-execution thread go only to the base observable use case.
 */
package com.meldelia.domain.usecases.reward

import com.meldelia.domain.entities.reward.FeaturedReward
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.RewardRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetFeaturedRewardsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: RewardRepository
) : AbsRxObservableUseCase<List<FeaturedReward>, GetFeaturedRewardsUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * Params carries nothing, so it is ignored here; the repository call has no arguments.
     */
    override fun createObservable(params: Params): Observable<List<FeaturedReward>> {
        return repository.getFeaturedRewards()
    }

    class Params private constructor() {
        companion object {
            fun createQuery() = Params()
        }
    }
}
