/*
 * Dismisses a single notification. The caller wraps a ViewDismissNotificationRequestModel in
 * Params via createQuery, and createCompletable hands that model unchanged to the repository and
 * returns its Completable. The threading objects go straight to the completable base class.
 */
package com.meldelia.domain.usecases.notification

import com.meldelia.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.NotificationRepository
import com.meldelia.domain.usecases.base.AbsRxCompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

class DismissNotificationUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: NotificationRepository
) : AbsRxCompletableUseCase<DismissNotificationUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun createCompletable(params: Params): Completable {
        return repository.dismissNotification(params.model)
    }

    class Params
    /**
     * Because the constructor is private, createQuery is the only way to build Params; the model
     * is stored as given, with no null or content check here.
     */
    private constructor(val model: ViewDismissNotificationRequestModel) {
        companion object {
            fun createQuery(
                model: ViewDismissNotificationRequestModel
            ): Params {
                return Params(model)
            }
        }
    }
}
