/*
 * Serves receipts as a paged list read from the Room receipt table, which network pages fill one
 * by one. getItems builds a ReceiptBoundaryCallback and wires its network state and the table's
 * paged query into a Listing. It feeds totalItems first with the stored count and later with the
 * server's total. getFirstPageItemsFromApi and the Listing's retry both use the boundaryCallback
 * field, so getItems must run before either. Receipt details skip the table and come straight from
 * the data source.
 */
package com.meldelia.dataproviders.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder

import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.receipt.ReceiptDetailsMapper
import com.meldelia.dataproviders.mapper.receipt.ReceiptMapper
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.domain.api.request.receipt.ReceiptDetailsRequestModel
import com.meldelia.domain.entities.receipt.Receipt
import com.meldelia.domain.entities.receipt.ReceiptDetails
import com.meldelia.domain.executor.DiskIOExecutor
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.ReceiptRepository

import io.github.anderscheow.library.constant.NetworkState
import io.github.anderscheow.library.paging.local_remote.PagingRepository
import io.github.anderscheow.library.paging.util.Listing
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReceiptDataRepository
@Inject constructor(private val dataFactory: DataFactory,
                    internal val roomService: RoomService,
                    private val receiptMapper: ReceiptMapper,
                    private val receiptDetailsMapper: ReceiptDetailsMapper,
                    private val threadExecutor: ThreadExecutor,
                    private val postExecutionThread: PostExecutionThread,
                    private val diskIOExecutor: DiskIOExecutor) : PagingRepository<Receipt>(), ReceiptRepository {

    // Set only in getItems, and each call replaces it, so refresh and retry act on the callback
    // from the latest listing.
    private lateinit var boundaryCallback: ReceiptBoundaryCallback

    override fun getReceipts(pageSize: Int): Listing<Receipt> {
        return getItems(pageSize)
    }

    // A null model throws a NullPointerException here, before the data source is asked.
    override fun getReceiptDetails(model: ReceiptDetailsRequestModel?): Observable<ReceiptDetails> {
        return dataFactory.createReceiptDataSource().getReceiptDetails(model!!, receiptDetailsMapper)
    }

    override fun getFirstPageItemsFromApi() {
        boundaryCallback.refresh()
    }

    override fun getItems(pageSize: Int): Listing<Receipt> {
        // Posts the stored row count so totalItems has a value before any network page arrives;
        // the callback's total replaces it later.
        diskIOExecutor.scheduler.execute {
            roomService.runInTransaction {
                totalItems.postValue(roomService.receiptDao().getReceiptCount())
            }
        }
        boundaryCallback = ReceiptBoundaryCallback(this::insertResultIntoDb, roomService, { totalItems.postValue(it) },
            dataFactory, receiptMapper, threadExecutor, postExecutionThread, diskIOExecutor)

        val refreshTrigger = MutableLiveData<Unit>()
        // refreshState emits only once the Listing's refresh posts to refreshTrigger and something
        // observes it.
        val refreshState = Transformations.switchMap(refreshTrigger) { refresh() }

        return Listing(
            networkState = boundaryCallback.networkState,
            pagedList = LivePagedListBuilder(
                roomService.receiptDao().findReceipts(), pageSize)
                .setBoundaryCallback(boundaryCallback).build(),
            refreshState = refreshState,
            totalItems = totalItems,
            refresh = { refreshTrigger.postValue(null) },
            retry = { boundaryCallback.helper.retryAllFailed() })
    }

    // A null list stores nothing; insertion runs on the calling thread, inside the transaction that
    // success is called in.
    override fun insertResultIntoDb(items: List<Receipt>?) {
        items?.let {
            roomService.runInTransaction {
                // Indexes continue from the value getNextIndexInReceipt returns; if it
                // returns 20, three receipts get 20, 21 and 22. Reading it and inserting in
                // one transaction keeps the two consistent.
                val nextIndexInReceipt = roomService.receiptDao().getNextIndexInReceipt()
                // The receipts passed in are changed in place, since mapIndexed returns the same
                // objects.
                val list = it.mapIndexed { index, receipt ->
                    receipt.indexInResponse = nextIndexInReceipt + index
                    receipt
                }
                roomService.receiptDao().insertReceipts(list)
            }
        }
    }
}
