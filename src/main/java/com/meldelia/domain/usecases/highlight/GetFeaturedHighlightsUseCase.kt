/*
 * Fetches the featured highlights as a Single by handing a request model to the highlight
 * repository. The use case holds no state beyond the injected repository; both thread objects are
 * passed straight to the base use case. A caller first builds Params through createQuery, which is
 * the only path to an instance.
 */
package com.meldelia.domain.usecases.highlight

import com.meldelia.domain.api.request.highlight.HighlightRequestModel
import com.meldelia.domain.entities.highlight.Highlight
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.HighlightRepository
import com.meldelia.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

/**
 * This use case is to fetch the featured highlights
 */
class GetFeaturedHighlightsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: HighlightRepository
) :
    AbsRxSingleUseCase<List<Highlight>, GetFeaturedHighlightsUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {
    /**
     * The Single comes straight from the repository's getFeaturedHighlights, with no mapping or
     * error handling, so its results and failures reach the caller as they are.
     */
    override fun createSingle(params: Params): Single<List<Highlight>> {
        return repository.getFeaturedHighlights(params.model)
    }

    /**
     * The private constructor forces construction through createQuery, which wraps the model
     * unchanged.
     */
    class Params private constructor(val model: HighlightRequestModel) {
        companion object {
            fun createQuery(model: HighlightRequestModel): Params {
                return Params(model)
            }
        }
    }
}
