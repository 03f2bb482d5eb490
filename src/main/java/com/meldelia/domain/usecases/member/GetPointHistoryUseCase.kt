/*
 * Fetches a member's point history as a Single by passing a request model to the member
 * repository. The result type is a DataSourceMapModel parameterised with Date and
 * ArrayList<PointHistory>. It is built wholly by the repository and passed back untouched. Params
 * carries the request model and can only be made through createQuery.
 */
package com.meldelia.domain.usecases.member

import com.meldelia.domain.api.request.point_history.PointHistoryRequestModel
import com.meldelia.domain.entities.point.PointHistory
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.MemberRepository
import com.meldelia.domain.usecases.base.AbsRxSingleUseCase
import com.meldelia.domain.util.DataSourceMapModel

import io.reactivex.Single

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

class GetPointHistoryUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: MemberRepository
) :
    AbsRxSingleUseCase<DataSourceMapModel<Date, ArrayList<PointHistory>>, GetPointHistoryUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {
    /**
     * There is no mapping or error handling here, so any change to how entries are grouped or
     * typed must be made in the repository, and the return type here must change with it.
     */
    override fun createSingle(params: Params): Single<DataSourceMapModel<Date, ArrayList<PointHistory>>> {
        return repository.getPointHistory(params.model)
    }

    /**
     * The private constructor forces construction through createQuery, which stores the model as
     * given.
     */
    class Params private constructor(val model: PointHistoryRequestModel) {
        companion object {
            fun createQuery(model: PointHistoryRequestModel): Params {
                return Params(model)
            }
        }
    }
}
