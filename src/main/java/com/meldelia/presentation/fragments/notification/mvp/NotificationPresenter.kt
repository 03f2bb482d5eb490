/*
 * Forwards notification actions from the view to three completable use cases: dismissing one,
 * dismissing all, and marking one viewed. Each action is logged before its use case runs. Only
 * dismiss-all reports back, so only it shows a loading indicator and updates the view. The other
 * two pass empty observers, and their outcome never reaches the view.
 */
package com.meldelia.presentation.fragments.notification.mvp

import com.meldelia.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.meldelia.domain.usecases.base.DefaultCompletableObserver
import com.meldelia.domain.usecases.notification.DismissAllNotificationsUseCase
import com.meldelia.domain.usecases.notification.DismissNotificationUseCase
import com.meldelia.domain.usecases.notification.ViewNotificationUseCase
import com.meldelia.presentation.base.Presenter
import com.orhanobut.logger.Logger

import javax.inject.Inject

/**
 * Notification presenter class, handle all logic to communicate with view and
 * trigger use cases in order to get data
 */
class NotificationPresenter @Inject constructor(
    private val dismissNotificationUseCase: DismissNotificationUseCase,
    private val dismissAllNotificationsUseCase: DismissAllNotificationsUseCase,
    private val viewedNotificationUseCase: ViewNotificationUseCase
) : Presenter<NotificationView>() {

    /**
     * Dismiss single notification
     */
    fun dismissSingleNotification(model: ViewDismissNotificationRequestModel) {
        Logger.i("Dismissing notification ${model.notificationId}")
        // The empty observer leaves completion and failure to the base default handling.
        dismissNotificationUseCase.execute(
            object : DefaultCompletableObserver() {},
            DismissNotificationUseCase.Params.createQuery(model)
        )
    }

    /**
     * Dismiss all notifications
     */
    fun dismissAllNotifications() {
        Logger.i("Dismissing all notifications")
        // Turned on before execute so the indicator covers the whole request; both completion
        // paths turn it off again.
        view?.setLoadingIndicator(true)
        dismissAllNotificationsUseCase.execute(
            object : DefaultCompletableObserver() {
                override fun onComplete() {
                    super.onComplete()
                    view?.setLoadingIndicator(false)
                    // Removed only on success, so the clear-all button stays visible after an
                    // error.
                    view?.removeClearAllButton()
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.setLoadingIndicator(false)
                }
            },
            DismissAllNotificationsUseCase.Params.createQuery()
        )
    }

    /**
     * Viewed a notification
     */
    fun viewedNotification(model: ViewDismissNotificationRequestModel) {
        Logger.i("Viewed notification ${model.notificationId}")
        viewedNotificationUseCase.execute(
            object : DefaultCompletableObserver() {},
            ViewNotificationUseCase.Params.createQuery(model)
        )
    }
}
