/*
 * Declares notification access: a paged Listing, a one-shot count as a Single, and Completable
 * calls that mark notifications as viewed or dismiss them.
 */
package com.meldelia.domain.repositories

import com.meldelia.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.meldelia.domain.entities.notification.Notification

import io.github.anderscheow.library.paging.util.Listing
import io.reactivex.Completable
import io.reactivex.Single

interface NotificationRepository {

    fun getNotifications(pageSize: Int): Listing<Notification>

    fun getNotificationCount(): Single<Int>

    /**
     * The view and dismiss calls share ViewDismissNotificationRequestModel; only
     * dismissAllNotifications needs no model.
     */
    fun viewNotificationList(model: ViewDismissNotificationRequestModel?): Completable

    fun viewNotification(model: ViewDismissNotificationRequestModel?): Completable

    fun dismissNotification(model: ViewDismissNotificationRequestModel?): Completable

    fun dismissAllNotifications(): Completable

}
