/*
 * Loads the details of one receipt as an Observable. createQuery wraps a
 * ReceiptDetailsRequestModel in Params, and createObservable passes it unchanged to the
 * repository. The thread executor and post-execution thread go straight to the observable use-case
 * base class.
 */
package com.meldelia.domain.usecases.receipt

import com.meldelia.domain.api.request.receipt.ReceiptDetailsRequestModel
import com.meldelia.domain.entities.receipt.ReceiptDetails
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.ReceiptRepository
import com.meldelia.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class GetReceiptDetailsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: ReceiptRepository
) : AbsRxObservableUseCase<ReceiptDetails, GetReceiptDetailsUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * Because the result is an Observable rather than a Single, it may emit zero, one or several
     * ReceiptDetails values, depending on the repository.
     */
    override fun createObservable(params: Params): Observable<ReceiptDetails> {
        return repository.getReceiptDetails(params.model)
    }

    class Params
    private constructor(val model: ReceiptDetailsRequestModel) {
        companion object {
            fun createQuery(
                model: ReceiptDetailsRequestModel
            ): Params {
                return Params(model)
            }
        }
    }
}
