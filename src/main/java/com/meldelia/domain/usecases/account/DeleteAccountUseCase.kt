/*
 * Exposes account deletion as an Observable use case. The request model carried in Params is
 * passed to the repository call, and that call's Observable is returned unchanged. The executor
 * and post-execution thread are handed to the base class.
 */
package com.meldelia.domain.usecases.account

import com.meldelia.domain.api.request.account.DeleteAccountRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.AccountRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class DeleteAccountUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AccountRepository
) : AbsRxObservableUseCase<Void, DeleteAccountUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Void has no instances and RxJava 2 rejects null items, so this stream can carry no items;
     * subscribers see only completion or an error.
     */
    override fun createObservable(params: Params): Observable<Void> {
        return repository.deleteAccount(params.model)
    }

    class Params private constructor(val model: DeleteAccountRequestModel) {
        companion object {
            fun createQuery(model: DeleteAccountRequestModel) = Params(model)
        }
    }
}
