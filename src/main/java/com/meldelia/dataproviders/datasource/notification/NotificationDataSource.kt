/*
 * Supplies notification data by calling the remote API and, for single-item view or dismiss
 * actions, updating the local Room store. The list and count reads wrap the API call in
 * Single.create. They run it on the thread executor's scheduler and deliver on the post-execution
 * scheduler, turning the Retrofit observer callbacks into emitter success or error. The write
 * actions return the API's Completable directly. Any Room change starts as soon as the method is
 * called, separate from subscription to that Completable.
 */
package com.meldelia.dataproviders.datasource.notification

import com.meldelia.dataproviders.mapper.notification.NotificationMapper
import com.meldelia.dataproviders.models.notification.NotificationResponseModel
import com.meldelia.dataproviders.services.api.PaginationResponseModel
import com.meldelia.dataproviders.services.api.ShoppertiseApiService
import com.meldelia.dataproviders.services.api.callbacks.PaginationObserverRetrofit
import com.meldelia.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.domain.api.request.PagingRequestModel
import com.meldelia.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.meldelia.domain.entities.notification.Notification
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.usecases.error
import com.meldelia.domain.usecases.success
import com.meldelia.domain.util.DataSourceListModel
import com.orhanobut.logger.Logger

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter

import javax.inject.Inject
import javax.inject.Singleton

import org.jetbrains.anko.doAsync

/**
 * One instance is shared by the injector, and it holds only the injected services, with no mutable
 * state of its own.
 */
@Singleton
class NotificationDataSource @Inject constructor(private val shoppertiseApi: ShoppertiseApiService,
                                                 private val roomService: RoomService,
                                                 private val threadExecutor: ThreadExecutor,
                                                 private val postExecutionThread: PostExecutionThread): NotificationDataStore {
    override fun getNotifications(model: PagingRequestModel, notificationMapper: NotificationMapper): Single<DataSourceListModel<Notification>> {
        // The request is made only when the returned Single is subscribed, and each subscription
        // sends a new request for model.pageNumber.
        return Single.create { emitter: SingleEmitter<DataSourceListModel<Notification>> ->
            shoppertiseApi.getNotifications(model.pageNumber)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : PaginationObserverRetrofit<List<NotificationResponseModel>>() {
                        override fun onResponseSuccess(response: PaginationResponseModel<List<NotificationResponseModel>>) {
                            Logger.i("Fetched notification list in page ${model.pageNumber}")
                            // A null responseData becomes an empty list, so an empty page still
                            // emits a model instead of failing.
                            val list = response.responseData?.map { notificationResponse ->
                                notificationMapper.transform(notificationResponse)
                            } ?: listOf()

                            // totalOfElements and hasNext() are passed through from the pagination
                            // response, so callers can tell whether another page exists.
                            val dataSourceListModel = DataSourceListModel(list, response.totalOfElements, response.hasNext())
                            emitter.success(dataSourceListModel)
                        }

                        override fun onFailure(throwable: Throwable) {
                            // The base observer's handling runs first, and then the Single fails
                            // with the same throwable.
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    override fun getNotificationCount(): Single<Int> {
        return Single.create { emitter: SingleEmitter<Int> ->
            shoppertiseApi.getNotificationCount()
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : SingleObserverRetrofit<Int>() {
                        override fun onResponseSuccess(responseData: Int?) {
                            Logger.i("Current notification count: ${responseData}")
                            // A null responseData is emitted as 0, so the count Single succeeds
                            // rather than erroring.
                            emitter.success(responseData ?: 0)
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }

                    })
        }
    }

    override fun dismissNotification(model: ViewDismissNotificationRequestModel): Completable {
        // doAsync starts the local removal on a background thread right away, inside a Room
        // transaction, without waiting for the server call below.
        doAsync {
            roomService.runInTransaction {
                roomService.notificationDao().removeNotification(model.notificationId)
            }
        }

        // The returned Completable reports only the server dismissal. The local removal above does
        // not affect its completion or error.
        return shoppertiseApi.dismissNotification(model.notificationId)
    }

    override fun dismissAllNotifications(): Completable {
        // Unlike single dismissal, only the server is updated here, and no Room rows are changed.
        return shoppertiseApi.dismissAllNotification()
    }

    override fun viewNotification(model: ViewDismissNotificationRequestModel): Completable {
        // Marks the local row as viewed in the background, in the same way as dismissNotification,
        // independent of the server result.
        doAsync {
            roomService.runInTransaction {
                roomService.notificationDao().viewedNotification(model.notificationId)
            }
        }

        return shoppertiseApi.viewedNotification(model.notificationId)
    }

    override fun viewNotificationList(model: ViewDismissNotificationRequestModel): Completable {
        // Sends the model's single notificationId to the list endpoint and makes no local Room
        // update.
        return shoppertiseApi.viewedNotificationList(model.notificationId)
    }

}
