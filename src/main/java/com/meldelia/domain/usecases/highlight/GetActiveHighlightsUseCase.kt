/*
 * Fetches the active highlights as a Single by passing a caller-built request model unchanged to
 * the highlight repository. The thread executor and post-execution thread only go up to the base
 * use case. The repository stays a private field. Callers wrap the model with Params.createQuery
 * first, because Params has no public constructor.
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
 * This use case is to fetch the active highlights
 */
class GetActiveHighlightsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: HighlightRepository
) :
    AbsRxSingleUseCase<List<Highlight>, GetActiveHighlightsUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {
    /**
     * Nothing is filtered, mapped or caught here, so the list and any error come exactly as the
     * repository's getActiveHighlights emits them.
     */
    override fun createSingle(params: Params): Single<List<Highlight>> {
        return repository.getActiveHighlights(params.model)
    }

    /**
     * The constructor is private, so createQuery is the only way to build Params; it stores the
     * model as given, without copying or checking it.
     */
    class Params private constructor(val model: HighlightRequestModel) {
        companion object {
            fun createQuery(model: HighlightRequestModel): Params {
                return Params(model)
            }
        }
    }
}
