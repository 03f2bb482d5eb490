/*
 * Stores user preferences by passing a request model to the member repository's
 * storeUserPreferences. The result is exposed as an Observable of Void. With RxJava 2 rejecting
 * nulls and Void having no instances, only completion or an error can be observed. Params wraps
 * the model and is built only through createQuery.
 */
package com.meldelia.domain.usecases.member

import com.meldelia.domain.api.request.member.UserPreferencesRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.MemberRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class StoreUserPreferencesUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: MemberRepository
) :
    AbsRxObservableUseCase<Void, StoreUserPreferencesUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {
    /**
     * The returned Observable is the repository's own, so the result of the store and any error
     * pass straight through.
     */
    override fun createObservable(params: Params): Observable<Void> {
        return repository.storeUserPreferences(params.model)
    }

    /**
     * The private constructor makes createQuery the only way to create Params.
     */
    class Params private constructor(val model: UserPreferencesRequestModel) {
        companion object {
            fun createQuery(model: UserPreferencesRequestModel): Params {
                return Params(model)
            }
        }
    }
}
