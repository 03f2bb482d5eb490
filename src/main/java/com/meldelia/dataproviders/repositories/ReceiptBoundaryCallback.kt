/*
 * Fetches receipt pages from the receipt data source for the paging library's boundary callback
 * and hands each page to the given success callback. Both loads request the page on the thread
 * executor's scheduler and receive the result on the post-execution scheduler. They then move to
 * the disk IO scheduler to update hasNext and call success inside a Room transaction. The first
 * page also reports the server's total and clears the receipt table, so the local copy restarts
 * from that page. A failure passes the error's message, or "null message" when it has none, to
 * failed.
 */
package com.meldelia.dataproviders.repositories

import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.receipt.ReceiptMapper
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.domain.api.request.PagingRequestModel
import com.meldelia.domain.entities.receipt.Receipt
import com.meldelia.domain.executor.DiskIOExecutor
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor

import io.github.anderscheow.library.paging.local_remote.BoundaryCallback

internal class ReceiptBoundaryCallback(handleResponse: ((List<Receipt>?) -> Unit),
                                       val roomService: RoomService,
                                       val totalItems: ((Long) -> Unit),
                                       private val dataFactory: DataFactory,
                                       private val receiptMapper: ReceiptMapper,
                                       private val threadExecutor: ThreadExecutor,
                                       private val postExecutionThread: PostExecutionThread,
                                       val diskIOExecutor: DiskIOExecutor) :
    BoundaryCallback<Receipt>(handleResponse, diskIOExecutor.scheduler) {

    override fun loadInitial(pageNumber: Int,
                             success: (List<Receipt>?) -> Unit,
                             failed: (String) -> Unit) {
        dataFactory.createReceiptDataSource()
            .getReceipts(PagingRequestModel(pageNumber), receiptMapper)
            .subscribeOn(threadExecutor.scheduler)
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ model ->
                val itemList = model.itemList

                // The database work leaves the post-execution thread for the disk IO scheduler,
                // the same scheduler given to the base class.
                diskIOExecutor.scheduler.execute {
                    totalItems.invoke(model.totalOfElements)
                    hasNext = model.hasNext
                    // Clearing the table and calling success in one transaction means readers
                    // never see the table empty between the clear and the new page, provided
                    // success writes before it returns.
                    roomService.runInTransaction {
                        roomService.receiptDao().deleteReceiptTable()
                        success.invoke(itemList)
                    }
                }
            }, { e ->
                failed.invoke(e.localizedMessage ?: "null message")
            })

    }

    /**
     * Unlike loadInitial, this keeps the stored rows and does not report a total, so totalItems
     * keeps the first page's value.
     */
    override fun loadAfter(pageNumber: Int,
                           success: (List<Receipt>?) -> Unit,
                           failed: (String) -> Unit) {
        dataFactory.createReceiptDataSource()
            .getReceipts(PagingRequestModel(pageNumber), receiptMapper)
            .subscribeOn(threadExecutor.scheduler)
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ model ->
                val itemList = model.itemList

                diskIOExecutor.scheduler.execute {
                    hasNext = model.hasNext
                    roomService.runInTransaction {
                        success.invoke(itemList)
                    }
                }
            }, { e ->
                failed.invoke(e.localizedMessage ?: "null message")
            })
    }
}
