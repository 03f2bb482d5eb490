/*
 * Saves an analytics request through the analytics repository as a Completable. A caller wraps the
 * request model with Params.createQuery, and the base use case passes those Params to
 * createCompletable. The two executors go straight to the base class; this class keeps only the
 * repository.
 */
package com.meldelia.domain.usecases.analytics

import com.meldelia.domain.api.request.analytics.SaveAnalyticsRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.AnalyticsRepository
import com.meldelia.domain.usecases.base.AbsRxCompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

class SaveAnalyticsUseCase
@Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AnalyticsRepository
) : AbsRxCompletableUseCase<SaveAnalyticsUseCase.Params>(threadExecutor, postExecutionThread) {

    // Returns the repository's Completable unchanged, so completion and errors come straight from
    // saveAnalytics.
    override fun createCompletable(params: Params): Completable {
        return repository.saveAnalytics(params.model)
    }

    // The private constructor makes createQuery the only way to build Params from outside this
    // class.
    class Params private constructor(val model: SaveAnalyticsRequestModel) {

        companion object {
            fun createQuery(model: SaveAnalyticsRequestModel): Params {
                return Params(model)
            }
        }
    }

}
