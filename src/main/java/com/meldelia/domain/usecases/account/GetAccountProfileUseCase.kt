/*
 * Loads the account profile by returning the repository's Observable unchanged. The executor and
 * post-execution thread are passed straight to the base class and not used here.
 */
package com.meldelia.domain.usecases.account

import com.meldelia.domain.entities.account.AccountProfile
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.AccountRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetAccountProfileUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AccountRepository
): AbsRxObservableUseCase<AccountProfile, GetAccountProfileUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * params is unused, so every call makes the same repository request, whatever Params instance
     * is given.
     */
    override fun createObservable(params: Params): Observable<AccountProfile> {
        return repository.getAccountProfile()
    }

    class Params private constructor() {
        companion object {
            fun createQuery() = Params()
        }
    }
}
