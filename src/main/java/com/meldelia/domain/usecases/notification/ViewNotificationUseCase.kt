/*
 * Marks one notification as viewed. createQuery wraps the request model, and createCompletable
 * passes that model unchanged to the repository's viewNotification and returns its Completable.
 */
package com.meldelia.domain.usecases.notification

import com.meldelia.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.NotificationRepository
import com.meldelia.domain.usecases.base.AbsRxCompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

class ViewNotificationUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: NotificationRepository
) : AbsRxCompletableUseCase<ViewNotificationUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * Completion or error comes entirely from the repository's Completable; nothing is added,
     * transformed or retried here.
     */
    override fun createCompletable(params: Params): Completable {
        return repository.viewNotification(params.model)
    }

    class Params
    /**
     * The private constructor keeps createQuery as the single entry point for building Params.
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
