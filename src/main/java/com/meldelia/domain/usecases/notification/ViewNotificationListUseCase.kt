/*
 * Marks the notification list as viewed by forwarding the ViewDismissNotificationRequestModel held
 * in Params to the repository and returning its Completable. The view and dismiss use cases for a
 * single notification take the same request model type, so one model type feeds all three
 * operations.
 */
package com.meldelia.domain.usecases.notification

import com.meldelia.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.NotificationRepository
import com.meldelia.domain.usecases.base.AbsRxCompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

class ViewNotificationListUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: NotificationRepository
) : AbsRxCompletableUseCase<ViewNotificationListUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun createCompletable(params: Params): Completable {
        return repository.viewNotificationList(params.model)
    }

    class Params
    /**
     * Only createQuery can construct Params, and it keeps the model exactly as passed, with no
     * validation at this layer.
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
