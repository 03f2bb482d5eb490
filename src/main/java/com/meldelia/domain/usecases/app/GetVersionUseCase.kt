/*
 * Fetches a Version from the app repository as a Single. Callers build Params from a version
 * request model with createQuery, and the base use case hands those Params to createSingle. The
 * executors are passed only to the base class.
 */
package com.meldelia.domain.usecases.app

import com.meldelia.domain.api.request.version.VersionRequestModel
import com.meldelia.domain.entities.app.Version
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.AppRepository
import com.meldelia.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetVersionUseCase
@Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AppRepository
) : AbsRxSingleUseCase<Version, GetVersionUseCase.Params>(threadExecutor, postExecutionThread) {

    // The repository's Single is returned as is, so its one value or its error reaches the
    // subscriber with no mapping here.
    override fun createSingle(params: Params): Single<Version> {
        return repository.getVersion(params.model)
    }

    // Because the constructor is private, Params can be created from outside only through
    // createQuery.
    class Params private constructor(val model: VersionRequestModel) {

        companion object {
            fun createQuery(model: VersionRequestModel): Params {
                return Params(model)
            }
        }

    }

}
