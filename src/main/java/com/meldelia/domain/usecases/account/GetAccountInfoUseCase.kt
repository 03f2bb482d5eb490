/*
 * Fetches the current account's info by returning the repository's Observable as is; the thread
 * executor and post-execution thread go only to the base class.
 */
package com.meldelia.domain.usecases.account

import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.AccountRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetAccountInfoUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AccountRepository
): AbsRxObservableUseCase<AccountInfo, GetAccountInfoUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun createObservable(params: Params): Observable<AccountInfo> {
        return repository.getAccountInfo()
    }

    /**
     * Holds no fields and is never read by createObservable; the private constructor leaves
     * createQuery as the only way to build one.
     */
    class Params private constructor() {
        companion object {
            fun createQuery() = Params()
        }
    }
}
