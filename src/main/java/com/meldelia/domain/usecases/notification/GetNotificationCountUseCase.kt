/*
 * Fetches the notification count as a Single<Int> from the repository, passing the thread executor
 * and post-execution thread to the single use-case base class.
 */
package com.meldelia.domain.usecases.notification

import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.NotificationRepository
import com.meldelia.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetNotificationCountUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: NotificationRepository
) : AbsRxSingleUseCase<Int, GetNotificationCountUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * The empty Params is ignored; the count comes entirely from the repository, and any error
     * reaches the caller through the returned Single.
     */
    override fun createSingle(params: Params): Single<Int> {
        return repository.getNotificationCount()
    }

    class Params
    private constructor() {
        companion object {
            fun createQuery(): Params {
                return Params()
            }
        }
    }
}
