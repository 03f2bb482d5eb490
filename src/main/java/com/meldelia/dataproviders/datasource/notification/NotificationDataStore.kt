/*
 * Defines the notification operations the data layer offers, implemented by
 * NotificationDataSource. The reads return a Single that carries one result: either a page model
 * or a count. The dismiss and view actions return a Completable, which signals only completion or
 * failure.
 */
package com.meldelia.dataproviders.datasource.notification

import com.meldelia.dataproviders.mapper.notification.NotificationMapper
import com.meldelia.domain.api.request.PagingRequestModel
import com.meldelia.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.meldelia.domain.entities.notification.Notification
import com.meldelia.domain.util.DataSourceListModel

import io.reactivex.Completable
import io.reactivex.Single

interface NotificationDataStore {
    /**
     * The paging model selects the page, and the caller-supplied mapper converts each raw item
     * into a Notification.
     */
    fun getNotifications(pagingRequestModel: PagingRequestModel, notificationMapper: NotificationMapper): Single<DataSourceListModel<Notification>>
    fun getNotificationCount(): Single<Int>
    fun dismissNotification(model: ViewDismissNotificationRequestModel): Completable
    fun dismissAllNotifications(): Completable
    fun viewNotification(model: ViewDismissNotificationRequestModel): Completable
    fun viewNotificationList(model: ViewDismissNotificationRequestModel): Completable
}
