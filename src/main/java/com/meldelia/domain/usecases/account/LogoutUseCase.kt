/*
 * Logs out through the account repository as a Completable use case, so callers get only
 * completion or an error and no value; the executor and post-execution thread go to the base
 * class.
 */
package com.meldelia.domain.usecases.account

import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.AccountRepository
import com.meldelia.domain.usecases.base.AbsRxCompletableUseCase
import io.reactivex.Completable
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AccountRepository
) : AbsRxCompletableUseCase<LogoutUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * params is ignored, so any Params from createQuery yields the same repository call.
     */
    override fun createCompletable(params: Params): Completable {
        return repository.logout()
    }

    class Params private constructor() {
        companion object {
            fun createQuery() = Params()
        }
    }
}
