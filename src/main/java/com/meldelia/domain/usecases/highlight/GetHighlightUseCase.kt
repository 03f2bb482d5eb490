/*
 * Fetches one highlight as an Observable by passing a request model to the highlight repository's
 * getHighlight. Unlike the list use cases, it extends the Observable base class, so the stream may
 * emit more than once if the repository's stream does. Params is built only through createQuery
 * and carries the model unchanged.
 */
package com.meldelia.domain.usecases.highlight

import com.meldelia.domain.api.request.highlight.HighlightRequestModel
import com.meldelia.domain.entities.highlight.Highlight
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.HighlightRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

/**
 * This use case is to fetch a single highlight
 */
class GetHighlightUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: HighlightRepository
) :
    AbsRxObservableUseCase<Highlight?, GetHighlightUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {
    /**
     * The element type is Highlight? to match the repository's return type; this layer neither
     * filters nor maps the emitted values.
     */
    override fun createObservable(params: Params): Observable<Highlight?> {
        return repository.getHighlight(params.model)
    }

    /**
     * The private constructor means createQuery is the single entry point; the model is stored as
     * passed.
     */
    class Params private constructor(val model: HighlightRequestModel) {
        companion object {
            fun createQuery(model: HighlightRequestModel): Params {
                return Params(model)
            }
        }
    }
}
