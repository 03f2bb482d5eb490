/*
 * Dismisses every notification by returning the repository's Completable, with the thread executor
 * and post-execution thread passed straight to the completable use-case base class.
 */
package com.meldelia.domain.usecases.notification

import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.NotificationRepository
import com.meldelia.domain.usecases.base.AbsRxCompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

class DismissAllNotificationsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: NotificationRepository
) : AbsRxCompletableUseCase<DismissAllNotificationsUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun createCompletable(params: Params): Completable {
        return repository.dismissAllNotifications()
    }

    /**
     * The private constructor forces callers through createQuery; the instance holds no data, and
     * createCompletable ignores it.
     */
    class Params
    private constructor() {
        companion object {
            fun createQuery(): Params {
                return Params()
            }
        }
    }
}
