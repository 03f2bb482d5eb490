/*
 * Loads one page of the reward catalogue as a single Rx result, a DataSourceListModel of Catalogue
 * items built by the repository. The paging request model travels unchanged from Params to the
 * reward repository, and the executor and post-execution thread are only handed to the base single
 * use case.
 */
package com.meldelia.domain.usecases.reward

import com.meldelia.domain.api.request.PagingRequestModel
import com.meldelia.domain.entities.reward.Catalogue
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.RewardRepository
import com.meldelia.domain.usecases.base.AbsRxSingleUseCase
import com.meldelia.domain.util.DataSourceListModel
import io.reactivex.Single
import javax.inject.Inject

class GetCatalogueUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: RewardRepository
) : AbsRxSingleUseCase<DataSourceListModel<Catalogue>, GetCatalogueUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun createSingle(params: Params): Single<DataSourceListModel<Catalogue>> {
        return repository.getCatalogue(params.model)
    }

    /**
     * Holds the paging request; the private constructor makes createQuery its only factory.
     */
    class Params private constructor(val model: PagingRequestModel) {
        companion object {
            fun createQuery(model: PagingRequestModel) = Params(model)
        }
    }
}
