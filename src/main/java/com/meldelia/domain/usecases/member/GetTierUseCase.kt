/*
 * Exposes the member repository's Tier stream as an Observable use case with no inputs. The thread
 * objects are handed to the base class, and the repository is the only field. Params carries
 * nothing.
 */
package com.meldelia.domain.usecases.member

import com.meldelia.domain.entities.member.Tier
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.MemberRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class GetTierUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: MemberRepository
) :
    AbsRxObservableUseCase<Tier, GetTierUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {
    /**
     * The parameters are ignored and the repository's getTier() is returned, so each call
     * reads it afresh.
     */
    override fun createObservable(params: Params): Observable<Tier> {
        return repository.getTier()
    }

    /**
     * Params has no fields and is required only by the base class's type parameter; createQuery is
     * the only way to obtain one.
     */
    class Params private constructor() {
        companion object {
            fun createQuery(): Params {
                return Params()
            }
        }
    }
}
