/*
 * Keeps the unread notification count in memory, persists it to Preference and posts it on the
 * default EventBus whenever it changes. Local edits (increment, decrement, reset) change the count
 * at once. reloadNotificationCount replaces it with the server's value, or with the persisted
 * value if that call fails. Viewing one notification decrements first and then reloads, so the
 * server's number wins once the call finishes. Every change goes through the notificationCount
 * setter.
 */
package com.meldelia.campfire.ca.services

import com.meldelia.campfire.ca.managers.UserManager
import com.meldelia.campfire.ca.tools.Preference
import com.meldelia.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.meldelia.domain.eventbus.NotificationCount
import com.meldelia.domain.usecases.base.DefaultCompletableObserver
import com.meldelia.domain.usecases.base.DefaultSingleObserver
import com.meldelia.domain.usecases.notification.GetNotificationCountUseCase
import com.meldelia.domain.usecases.notification.ViewNotificationListUseCase
import com.meldelia.domain.usecases.notification.ViewNotificationUseCase

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class NotificationService @Inject constructor(
    private val getNotificationCountUseCase: GetNotificationCountUseCase,
    private val viewNotificationUseCase: ViewNotificationUseCase,
    private val viewNotificationListUseCase: ViewNotificationListUseCase
) {

    // region Instance Variables
    var updateNotifications = false

    /**
     * Every assignment stores the value, but it is persisted and posted only when
     * notifyUpdateNotificationCount is true. Otherwise the flag is set back to true, so one reset
     * suppresses exactly one publish.
     */
    var notificationCount: Int = 0
        set(value) {
            field = value
            if (notifyUpdateNotificationCount) {
                Preference.prefNotificationCount = value
                EventBus.getDefault().post(NotificationCount(value))
            } else {
                notifyUpdateNotificationCount = true
            }
        }

    /**
     * Only resetNotificationCount sets this to false, and only for the one assignment that follows
     * it.
     */
    private var notifyUpdateNotificationCount = true
    // endregion

    fun incrementNotificationCount() {
        notificationCount += 1
        updateNotifications = true
    }

    fun decrementNotificationCount() {
        // The count never goes below zero. At 0 it still assigns 0, which persists and posts 0
        // again.
        if (notificationCount > 0) {
            notificationCount -= 1
        } else {
            notificationCount = 0
        }
    }

    fun resetNotificationCount() {
        // The flag must be cleared before the assignment, so this zero is stored but neither
        // persisted nor posted.
        notifyUpdateNotificationCount = false
        notificationCount = 0
    }

    fun reloadNotificationCount() {
        getNotificationCountUseCase.execute(
            object : DefaultSingleObserver<Int>() {
                override fun onSuccess(value: Int) {
                    notificationCount = value
                }

                // On failure the count falls back to the last persisted value.
                override fun onError(error: Throwable) {
                    getDefaultNotificationCount()
                }
            },
            GetNotificationCountUseCase.Params.createQuery()
        )
    }

    fun viewNotification(notificationId: Long) {
        // The local count drops before any server call, so it also drops for guests or when there
        // is no token.
        decrementNotificationCount()
        if (!Preference.prefIsGuest && UserManager.token != null) {
            val model = ViewDismissNotificationRequestModel(notificationId)

            viewNotificationUseCase.execute(
                object : DefaultCompletableObserver() {
                    // Both outcomes reload, replacing the local decrement with the server's count.
                    override fun onComplete() {
                        reloadNotificationCount()
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        reloadNotificationCount()
                    }
                },
                ViewNotificationUseCase.Params.createQuery(model)
            )
        }
    }

    fun viewNotificationList(notificationId: Long) {
        // Zeroes and publishes the count. The empty observer ignores the request's result.
        notificationCount = 0
        val model = ViewDismissNotificationRequestModel(notificationId)

        viewNotificationListUseCase.execute(
            object : DefaultCompletableObserver() {},
            ViewNotificationListUseCase.Params.createQuery(model))
    }

    fun getDefaultNotificationCount() {
        notificationCount = Preference.prefNotificationCount
    }
}
