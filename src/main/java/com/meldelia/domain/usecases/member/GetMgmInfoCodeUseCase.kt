/*
 * Exposes the member repository's MgmInfo stream as an Observable use case that takes no input.
 * Params exists only to fit the base class's generic parameter type.
 */
package com.meldelia.domain.usecases.member

import com.meldelia.domain.entities.member.MgmInfo
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.MemberRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class GetMgmInfoCodeUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: MemberRepository
) :
    AbsRxObservableUseCase<MgmInfo, GetMgmInfoCodeUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {
    /**
     * The params argument is never read; every call returns whatever getMgmInfo() produces.
     */
    override fun createObservable(params: Params): Observable<MgmInfo> {
        return repository.getMgmInfo()
    }

    /**
     * Params has no fields, so each instance from createQuery is interchangeable with any other.
     */
    class Params private constructor() {
        companion object {
            fun createQuery(): Params {
                return Params()
            }
        }
    }
}
