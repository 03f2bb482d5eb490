/*
 * Requests an EShopSsoToken through the account repository and returns that Observable as is,
 * while the thread executor and post-execution thread go only to the base class.
 */
package com.meldelia.domain.usecases.account

import com.meldelia.domain.entities.auth.EShopSsoToken
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.AccountRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetEShopSsoTokenUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AccountRepository
) : AbsRxObservableUseCase<EShopSsoToken, GetEShopSsoTokenUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun createObservable(params: Params): Observable<EShopSsoToken> {
        return repository.getEShopSsoToken()
    }

    /**
     * Has no fields and a private constructor, so createQuery is the only way to get one;
     * createObservable never reads it.
     */
    class Params private constructor() {
        companion object {
            fun createQuery() = Params()
        }
    }
}
