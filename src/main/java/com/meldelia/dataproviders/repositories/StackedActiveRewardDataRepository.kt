/*
 * Builds paged lists of stacked active rewards that are read from the Room reward table and filled
 * from a remote reward data source when the list runs out. Each getItems call posts the stored row
 * count from the disk I/O scheduler. It then replaces the shared boundaryCallback and builds a
 * LivePagedList from the DAO's data source factory. Finally it bundles the list with network
 * state, refresh state, the count and refresh and retry actions into a Listing. insertResultIntoDb
 * is handed to the callback as its response handler, and getFirstPageItemsFromApi needs a prior
 * getItems call.
 */
package com.meldelia.dataproviders.repositories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.reward.StackedActiveRewardMapper
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.domain.api.request.PagingRequestModel
import com.meldelia.domain.entities.reward.StackedActiveReward
import com.meldelia.domain.executor.DiskIOExecutor
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.StackedActiveRewardRepository
import com.meldelia.domain.util.DataSourceListModel
import io.github.anderscheow.library.paging.local_remote.BoundaryCallback
import io.github.anderscheow.library.paging.local_remote.PagingRepository
import io.github.anderscheow.library.paging.util.Listing
import javax.inject.Inject

class StackedActiveRewardDataRepository @Inject constructor(
    private val dataFactory: DataFactory,
    private val roomService: RoomService,
    private val stackedActiveReward: StackedActiveRewardMapper,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val diskIOExecutor: DiskIOExecutor) : PagingRepository<StackedActiveReward>(),
        StackedActiveRewardRepository {

    /**
     * Set anew by every getItems call, so refresh and retry act on the most recent listing;
     * reading it before any getItems call throws UninitializedPropertyAccessException.
     */
    private lateinit var boundaryCallback: StackedActiveRewardBoundaryCallback
    private var itemRefId: String? = null

    override fun getFirstPageItemsFromApi() {
        // Acts on whichever callback the latest getItems created.
        boundaryCallback.refresh()
    }

    override fun getItems(pageSize: Int): Listing<StackedActiveReward> {

        // The count query runs on the disk I/O scheduler, so postValue is used rather than
        // setValue to hand the result to observers.
        diskIOExecutor.getScheduler()
            .execute {
                roomService.runInTransaction {
                    totalItems.postValue(roomService.rewardDao().getStackedActiveRewardCount())
                }
            }

        // Totals reported by the remote source go into the same totalItems as the local count, so
        // whichever value is posted last is the one observers see.
        boundaryCallback = StackedActiveRewardBoundaryCallback(::insertResultIntoDb, roomService, { totalItems.postValue(it) },  dataFactory, stackedActiveReward, threadExecutor, postExecutionThread, diskIOExecutor, "")

        // create a data source factory from Room
        val dataSourceFactory = roomService.rewardDao().findStackedActiveRewards()

        val livePagedListBuilder = LivePagedListBuilder(dataSourceFactory, pageSize)
                .setBoundaryCallback(boundaryCallback)

        // Each postValue on refreshTrigger makes switchMap call refresh() and switch refreshState
        // over to the LiveData it returns.
        val refreshTrigger = MutableLiveData<Unit>()
        val refreshState = Transformations.switchMap(refreshTrigger) {
            refresh()
        }

        return Listing(
                livePagedListBuilder.build(),
                boundaryCallback.getNetworkState(),
                refreshState,
                totalItems,
                { refreshTrigger.postValue(null) },
                { boundaryCallback.helper.retryAllFailed() }
        )
    }

    /**
     * Same as the other overload, but the count, the Room query and the remote fetch are all
     * narrowed by itemRefId.
     */
    override fun getItems(itemRefId: String, pageSize: Int): Listing<StackedActiveReward> {
        this.itemRefId = itemRefId
        diskIOExecutor.getScheduler()
            .execute {
                roomService.runInTransaction {
                    totalItems.postValue(roomService.rewardDao().getStackedActiveRewardCount(itemRefId))
                }
            }

        boundaryCallback = StackedActiveRewardBoundaryCallback(::insertResultIntoDb, roomService, { totalItems.postValue(it) },  dataFactory, stackedActiveReward, threadExecutor, postExecutionThread, diskIOExecutor, itemRefId)

        // create a data source factory from Room
        val dataSourceFactory = roomService.rewardDao().findStackedActiveRewards(itemRefId)

        val livePagedListBuilder = LivePagedListBuilder(dataSourceFactory, pageSize)
                .setBoundaryCallback(boundaryCallback)

        val refreshTrigger = MutableLiveData<Unit>()
        val refreshState = Transformations.switchMap(refreshTrigger) {
            refresh()
        }

        return Listing(
                livePagedListBuilder.build(),
                boundaryCallback.getNetworkState(),
                refreshState,
                totalItems,
                { refreshTrigger.postValue(null) },
                { boundaryCallback.helper.retryAllFailed() }
        )
    }

    /**
     * A null list is ignored. Items are numbered on from the DAO's next index, so if that index is
     * 10, three items get 10, 11 and 12. This keeps response order across pages. The index read
     * and the insert share one transaction, so they commit together. The items are changed in
     * place through apply.
     */
    override fun insertResultIntoDb(items: List<StackedActiveReward>?) {
        items?.let {
            roomService.runInTransaction {
                val nextIndexInResponse = roomService.rewardDao().getNextIndexInStackedActiveReward()
                val itemsWithIndex = items.mapIndexed { index, item ->
                    item.apply {
                        this.indexInResponse = nextIndexInResponse + index
                    }
                }
                roomService.rewardDao().insertStackedActiveRewards(itemsWithIndex)
            }
        }

    }

    /**
     * Delegates to the itemRefId overload of getItems.
     */
    override fun getStackedActiveRewards(itemRefId: String, pageSize: Int): Listing<StackedActiveReward> {
        return getItems(itemRefId, pageSize)
    }

    /**
     * Fetches pages for one itemRefId from the remote reward data source. Its constructor
     * parameters shadow the outer class's fields of the same names.
     */
    inner class StackedActiveRewardBoundaryCallback(
        handleResponse: (List<StackedActiveReward>?) -> Unit,
        private val roomService: RoomService,
        private val totalItems: (Long) -> Unit,
        private val dataFactory: DataFactory,
        private val stackedActiveReward: StackedActiveRewardMapper,
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread,
        private val diskIOExecutor: DiskIOExecutor,
        private val itemRefId: String) : BoundaryCallback<StackedActiveReward>(
                handleResponse, diskIOExecutor.getScheduler()) {

        /**
         * The request runs on the thread executor's scheduler and its result is observed on the
         * post-execution scheduler. The database work then moves to the disk I/O scheduler.
         */
        override fun loadInitial(pageNumber: Int, success: (List<StackedActiveReward>) -> Unit, failed: (String) -> Unit) {
            dataFactory.createRewardDataSource()
                    .getStackedActiveRewards(itemRefId, PagingRequestModel(pageNumber = pageNumber), stackedActiveReward)
                    .subscribeOn(threadExecutor.getScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe({ response: DataSourceListModel<StackedActiveReward> ->
                        val stackedActiveRewardList = response.itemList
                        diskIOExecutor.getScheduler()
                                .execute {
                                    // Only the initial load reports the remote total; loadAfter
                                    // leaves the count unchanged.
                                    totalItems(response.totalOfElements)
                                    // hasNext is recorded before success is called, inside the
                                    // disk I/O task.
                                    setHasNext(response.hasNext)
                                    roomService.runInTransaction {
                                        // The table is cleared in the same transaction as success,
                                        // so rows from an earlier listing are replaced by the
                                        // first page rather than mixed with it.
                                        roomService.rewardDao().deleteStackedActiveRewardTable()
                                        success(stackedActiveRewardList)
                                    }
                                }
                    }, {
                        // localizedMessage can be null, so a fixed text is passed to failed
                        // instead.
                        failed(it.localizedMessage ?: "null message")
                    })
        }

        /**
         * Unlike loadInitial, this keeps the existing rows and only hands on the new page.
         */
        override fun loadAfter(pageNumber: Int, success: (List<StackedActiveReward>) -> Unit, failed: (String) -> Unit) {
            dataFactory.createRewardDataSource()
                    .getStackedActiveRewards(itemRefId, PagingRequestModel(pageNumber = pageNumber), stackedActiveReward)
                    .subscribeOn(threadExecutor.getScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe({ response: DataSourceListModel<StackedActiveReward> ->
                        val stackedActiveRewardList = response.itemList
                        diskIOExecutor.getScheduler()
                                .execute {
                                    setHasNext(response.hasNext)
                                    roomService.runInTransaction {
                                        success(stackedActiveRewardList)
                                    }
                                }
                    }, {
                        // Same fallback text as in loadInitial when the error has no message.
                        failed(it.localizedMessage ?: "null message")
                    })
        }
    }

}
