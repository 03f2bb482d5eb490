/*
 * Builds a paged list of active rewards that is read from the Room database and topped up from a
 * remote reward data source when the list runs out. getItems posts the stored count, creates the
 * boundary callback, and attaches it to a LivePagedListBuilder over the DAO's active reward
 * source; the returned Listing exposes retry, refresh and the state LiveData. The callback fetches
 * each page on the thread executor, then on the disk IO scheduler records the total and hasNext
 * and, inside a transaction, passes the items to success. getItems must run before
 * getFirstPageItemsFromApi, because that method uses the callback getItems creates.
 */
package com.meldelia.dataproviders.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder

import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.reward.ActiveRewardMapper
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.domain.api.request.PagingRequestModel
import com.meldelia.domain.entities.reward.ActiveReward
import com.meldelia.domain.executor.DiskIOExecutor
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.ActiveRewardRepository

import io.github.anderscheow.library.constant.NetworkState
import io.github.anderscheow.library.paging.local_remote.BoundaryCallback
import io.github.anderscheow.library.paging.local_remote.PagingRepository
import io.github.anderscheow.library.paging.util.Listing

import javax.inject.Inject

class ActiveRewardDataRepository @Inject constructor(
    private val dataFactory: DataFactory,
    internal val roomService: RoomService,
    private val activeRewardMapper: ActiveRewardMapper,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val diskIOExecutor: DiskIOExecutor
) : PagingRepository<ActiveReward>(), ActiveRewardRepository {

    /**
     * Assigned only in getItems, and replaced on each call; calling getFirstPageItemsFromApi first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var boundaryCallback: ActiveRewardBoundaryCallback

    override fun getFirstPageItemsFromApi() {
        boundaryCallback.refresh()
    }

    override fun getItems(pageSize: Int): Listing<ActiveReward> {
        // The stored count is read on the disk IO scheduler, so it is published with postValue
        // rather than setValue.
        diskIOExecutor.scheduler.execute {
            roomService.runInTransaction {
                totalItems.postValue(roomService.rewardDao().getActiveRewardCount())
            }
        }

        boundaryCallback = ActiveRewardBoundaryCallback(
            handleResponse = this::insertResultIntoDb,
            roomService = roomService,
            totalItems = {
                totalItems.postValue(it)
            },
            dataFactory = dataFactory,
            activeRewardMapper = activeRewardMapper,
            threadExecutor = threadExecutor,
            postExecutionThread = postExecutionThread,
            diskIOExecutor = diskIOExecutor
        )

        // we are using a mutable live data to trigger refresh requests which eventually calls
        // refresh method and gets a new live data. Each refresh request by the user becomes a newly
        // dispatched data in refreshTrigger
        val refreshTrigger = MutableLiveData<Unit>()
        // Each value posted to refreshTrigger calls refresh() again and switches refreshState over
        // to the LiveData that call returns.
        val refreshState: LiveData<NetworkState> = Transformations.switchMap(refreshTrigger) {
            refresh()
        }

        val livePagedList = LivePagedListBuilder(
            roomService.rewardDao().findActiveReward(), pageSize
        ).setBoundaryCallback(boundaryCallback)
            .build()

        // retry hands off to the callback's helper, and refresh only posts to refreshTrigger,
        // which drives the switchMap above.
        return Listing(
            pagedList = livePagedList,
            networkState = boundaryCallback.networkState,
            retry = {
                boundaryCallback.helper.retryAllFailed()
            },
            refresh = {
                refreshTrigger.postValue(null)
            },
            refreshState = refreshState,
            totalItems = totalItems
        )
    }

    override fun insertResultIntoDb(items: List<ActiveReward>?) {
        items?.let {
            // The input is read with let, so a null list writes nothing. The insert runs on the
            // calling thread, inside the transaction that success is called in.
            roomService.runInTransaction {
                // New rows continue the stored numbering: if the next index is 20 and three
                // rewards arrive, they get indexInResponse 20, 21 and 22.
                val nextIndexInActiveReward =
                    roomService.rewardDao().getNextIndexInActiveReward()
                // mapIndexed sets the field on the incoming objects themselves, so insertedItems
                // holds those same instances.
                val insertedItems = it.mapIndexed { index, activeReward ->
                    activeReward.indexInResponse = nextIndexInActiveReward + index
                    activeReward
                }
                roomService.rewardDao().insertActiveRewards(insertedItems)
            }
        }
    }

    /**
     * Delegates to getItems, so each call builds a fresh callback and Listing.
     */
    override fun getActiveRewards(pageSize: Int): Listing<ActiveReward> {
        return getItems(pageSize)
    }

    /**
     * Built with insertResultIntoDb as handleResponse; the base class also receives the disk IO
     * scheduler.
     */
    inner class ActiveRewardBoundaryCallback(
        handleResponse: (List<ActiveReward>?) -> Unit,
        internal val roomService: RoomService,
        internal val totalItems: (Long) -> Unit,
        private val dataFactory: DataFactory,
        private val activeRewardMapper: ActiveRewardMapper,
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread,
        internal val diskIOExecutor: DiskIOExecutor
    ) : BoundaryCallback<ActiveReward>(handleResponse, diskIOExecutor.scheduler) {

        override fun loadInitial(
            pageNumber: Int,
            success: (List<ActiveReward>?) -> Unit,
            failed: (String?) -> Unit
        ) {
            dataFactory.createRewardDataSource()
                .getActiveRewards(PagingRequestModel(pageNumber), activeRewardMapper)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ boardablePage ->
                    val items = boardablePage.itemList
                    // The result arrives on the post execution thread, so the total, hasNext and
                    // database writes are handed to the disk IO scheduler instead.
                    diskIOExecutor.scheduler.execute {
                        // Only the first page reports the server's total; loadAfter leaves it
                        // unchanged.
                        totalItems(boardablePage.totalOfElements)
                        hasNext = boardablePage.hasNext

                        // Clearing the table and inserting page one share a transaction, so if
                        // success throws, the delete is rolled back as well.
                        roomService.runInTransaction {
                            roomService.rewardDao().deleteActiveRewardTable()
                            success(items)
                        }
                    }

                }, {
                    // A throwable without a message still reports a non-null string to failed.
                    failed(it.localizedMessage ?: "null message")
                })
        }

        override fun loadAfter(
            pageNumber: Int,
            success: (List<ActiveReward>?) -> Unit,
            failed: (String?) -> Unit
        ) {
            dataFactory.createRewardDataSource()
                .getActiveRewards(PagingRequestModel(pageNumber), activeRewardMapper)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ boardablePage ->
                    val items = boardablePage.itemList
                    diskIOExecutor.scheduler.execute {
                        // Later pages only append: no delete and no total update, and hasNext is
                        // set before the insert.
                        hasNext = boardablePage.hasNext
                        roomService.runInTransaction {
                            success(items)
                        }
                    }
                }, {
                    failed(it.localizedMessage ?: "null message")
                })
        }
    }
}
