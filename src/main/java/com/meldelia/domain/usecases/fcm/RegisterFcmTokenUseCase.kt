/*
 * Registers an FCM token by handing the request model to FcmRepository and returning its
 * Completable unchanged. The constructor passes the thread executor and the post-execution thread
 * on to AbsRxCompletableUseCase.
 */
package com.meldelia.domain.usecases.fcm

import com.meldelia.domain.api.request.fcm.FcmRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.FcmRepository
import com.meldelia.domain.usecases.base.AbsRxCompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

class RegisterFcmTokenUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val repository: FcmRepository)
    : AbsRxCompletableUseCase<RegisterFcmTokenUseCase.Params>(threadExecutor,postExecutionThread) {

    override fun createCompletable(params: Params): Completable {
        return repository.registerFcmToken(params.model)
    }

    /**
     * The constructor is private, so callers can build Params only through createQuery, which
     * wraps one RegisterFcm model.
     */
    class Params private constructor(val model: FcmRequestModel.RegisterFcm) {
        companion object {
            fun createQuery(model: FcmRequestModel.RegisterFcm): Params =
                    Params(model)
        }
    }
}
