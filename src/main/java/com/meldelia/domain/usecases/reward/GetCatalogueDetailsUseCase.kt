/*
 * Fetches the details of one catalogue entry as an Rx Observable by passing the request model to
 * the reward repository unchanged. The scheduling objects go only to the base observable use case,
 * and createObservable reads nothing from Params except the wrapped model.
 */
package com.meldelia.domain.usecases.reward

import com.meldelia.domain.api.request.reward.CatalogueDetailsRequestModel
import com.meldelia.domain.entities.reward.CatalogueDetails
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.RewardRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetCatalogueDetailsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: RewardRepository
) : AbsRxObservableUseCase<CatalogueDetails, GetCatalogueDetailsUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun createObservable(params: Params): Observable<CatalogueDetails> {
        return repository.getCatalogueDetails(params.model)
    }

    /**
     * Only createQuery can build Params, because the constructor is private.
     */
    class Params private constructor(val model: CatalogueDetailsRequestModel) {
        companion object {
            fun createQuery(model: CatalogueDetailsRequestModel) =
                Params(model)
        }
    }
}
