/*
 * Fetches notification pages from the remote data source and feeds them to the paging boundary
 * callback, so the local Room cache fills page by page. Both loads request on the thread
 * executor's scheduler and observe on the post-execution scheduler. They then switch to the disk
 * IO scheduler to update hasNext and pass the items to success inside a Room transaction.
 * loadInitial also reports the server's total and clears the notification table before handing
 * over the first page. Any error reaches failed as a message string.
 */
package com.meldelia.dataproviders.repositories

import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.notification.NotificationMapper
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.domain.api.request.PagingRequestModel
import com.meldelia.domain.entities.notification.Notification
import com.meldelia.domain.executor.DiskIOExecutor
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor

import io.github.anderscheow.library.paging.local_remote.BoundaryCallback

/**
 * handleResponse is only passed to the superclass together with the disk IO scheduler; this class
 * itself never calls it.
 */
class NotificationBoundaryCallback(
        handleResponse: (List<Notification>) -> Unit,
        private val roomService: RoomService,
        private val totalItems: (Long) -> Unit,
        private val dataFactory: DataFactory,
        private val notificationMapper: NotificationMapper,
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread,
        private val diskIOExecutor: DiskIOExecutor
) : BoundaryCallback<Notification>(handleResponse, diskIOExecutor.scheduler) {

    override fun loadInitial(
            pageNumber: Int,
            success: (List<Notification>) -> Unit,
            failed: (error: String) -> Unit
    ) {
        dataFactory.createNotificationDataSource()
                .getNotifications(PagingRequestModel(pageNumber), notificationMapper)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    // The response is observed on the post-execution thread, but the database work
                    // is moved back to the disk IO scheduler so Room calls do not run there.
                    diskIOExecutor.scheduler.execute {
                        totalItems.invoke(it.totalOfElements)
                        // hasNext is overwritten with every response, so it reflects the most
                        // recently fetched page.
                        hasNext = it.hasNext
                        roomService.runInTransaction {
                            // The first page replaces the cached notifications
                            roomService.notificationDao().deleteNotificationTable()
                            success.invoke(it.itemList)
                        }
                    }
                }, {
                    // When the throwable has no localized message, the fixed fallback text is
                    // passed instead, so failed always gets a non-null string.
                    failed.invoke(it.localizedMessage ?: "null message")
                })
    }

    override fun loadAfter(
            pageNumber: Int,
            success: (List<Notification>) -> Unit,
            failed: (error: String) -> Unit
    ) {
        dataFactory.createNotificationDataSource()
                .getNotifications(PagingRequestModel(pageNumber), notificationMapper)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    diskIOExecutor.scheduler.execute {
                        // Unlike loadInitial, this neither clears the table nor reports the total,
                        // so later pages are added to what is already cached.
                        hasNext = it.hasNext
                        roomService.runInTransaction {
                            success.invoke(it.itemList)
                        }
                    }
                }, {
                    failed.invoke(it.localizedMessage ?: "null message")
                })
    }
}
