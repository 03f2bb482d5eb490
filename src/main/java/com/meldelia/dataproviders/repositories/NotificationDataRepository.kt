/*
 * Implements the notification repository by joining a Room-backed paged list with a boundary
 * callback that pulls pages from the remote source. getItems builds the whole Listing. It seeds
 * totalItems from the local count, creates the boundary callback and wires refresh and retry to
 * it. Count, dismiss and view calls go straight to a newly created notification data source.
 * insertResultIntoDb receives fetched pages and numbers each notification after those already
 * stored. boundaryCallback is shared state, so getItems must run before getFirstPageItemsFromApi
 * or the retry lambda use it.
 */
package com.meldelia.dataproviders.repositories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder

import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.notification.NotificationMapper
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.meldelia.domain.entities.notification.Notification
import com.meldelia.domain.executor.DiskIOExecutor
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.NotificationRepository

import io.github.anderscheow.library.paging.local_remote.PagingRepository
import io.github.anderscheow.library.paging.util.Listing
import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationDataRepository @Inject constructor(
        private val dataFactory: DataFactory,
        private val roomService: RoomService,
        private val notificationMapper: NotificationMapper,
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread,
        private val diskIOExecutor: DiskIOExecutor
) : PagingRepository<Notification>(), NotificationRepository {

    /**
     * Assigned in getItems and replaced on every call, so refresh and retry act on the latest
     * callback. Reading it before getItems has run throws UninitializedPropertyAccessException.
     */
    private lateinit var boundaryCallback: NotificationBoundaryCallback

    override fun getNotifications(pageSize: Int): Listing<Notification> {
        return getItems(pageSize)
    }

    override fun getNotificationCount(): Single<Int> {
        return dataFactory.createNotificationDataSource().getNotificationCount()
    }

    override fun dismissNotification(model: ViewDismissNotificationRequestModel?): Completable {
        // A null model fails here with NullPointerException before any request is built;
        // viewNotification and viewNotificationList do the same.
        return dataFactory.createNotificationDataSource().dismissNotification(model!!)
    }

    override fun dismissAllNotifications(): Completable {
        return dataFactory.createNotificationDataSource().dismissAllNotifications()
    }

    override fun viewNotification(model: ViewDismissNotificationRequestModel?): Completable {
        return dataFactory.createNotificationDataSource().viewNotification(model!!)
    }

    override fun viewNotificationList(model: ViewDismissNotificationRequestModel?): Completable {
        return dataFactory.createNotificationDataSource().viewNotificationList(model!!)
    }

    override fun getFirstPageItemsFromApi() {
        // Depends on getItems having created the callback first.
        boundaryCallback.refresh()
    }

    override fun getItems(pageSize: Int): Listing<Notification> {
        // The cached count is posted right away so totalItems has a value before the network
        // answers. postValue is needed because this runs on the disk IO thread.
        diskIOExecutor.scheduler.execute {
            roomService.runInTransaction {
                totalItems.postValue(roomService.notificationDao().getNotificationCount())
            }
        }

        // handleResponse points at insertResultIntoDb, and the totalItems lambda posts the server
        // total into the same LiveData that the local count seeded.
        boundaryCallback = NotificationBoundaryCallback(
                handleResponse = ::insertResultIntoDb,
                roomService = roomService,
                totalItems = { totalItems.postValue(it) },
                dataFactory = dataFactory,
                notificationMapper = notificationMapper,
                threadExecutor = threadExecutor,
                postExecutionThread = postExecutionThread,
                diskIOExecutor = diskIOExecutor
        )

        // The paged list reads from the DAO's findNotifications factory, and pageSize sets the
        // local page size. The boundary callback is attached so it can fetch more pages from the
        // remote source.
        val livePagedList = LivePagedListBuilder(
                roomService.notificationDao().findNotifications(),
                pageSize
        )
                .setBoundaryCallback(boundaryCallback)

        val refreshTrigger = MutableLiveData<Unit>()

        // Each post to refreshTrigger calls refresh(), and the LiveData that refresh() returns
        // becomes refreshState. Nothing refreshes until the trigger is posted.
        val refreshState = Transformations.switchMap(refreshTrigger) {
            refresh()
        }

        // retry reruns failed requests through the current callback's helper, and networkState
        // comes from that same callback.
        return Listing(
                pagedList = livePagedList.build(),
                networkState = boundaryCallback.networkState,
                refreshState = refreshState,
                totalItems = totalItems,
                refresh = {
                    refreshTrigger.postValue(null)
                },
                retry = {
                    boundaryCallback.helper.retryAllFailed()
                })
    }

    /**
     * A null list is ignored. The insert runs on the calling thread, inside the transaction that
     * success is called in.
     */
    override fun insertResultIntoDb(items: List<Notification>?) {
        items?.let {
            roomService.runInTransaction {
                // Continue numbering after the notifications already stored
                val nextIndexInNotification = roomService.notificationDao().getNextIndexInNotification()
                // For example, if getNextIndexInNotification returns 20 and three notifications
                // arrive, they get indexInResponse 20, 21 and 22. The items are changed in place
                // before the insert.
                roomService.notificationDao()
                        .insertNotifications(
                                notifications = it.mapIndexed { index, notification ->
                                    notification.indexInResponse = index + nextIndexInNotification
                                    notification
                                }
                        )
            }
        }
    }

}
