/*
 * Builds a paged list of past rewards that is read from a Room table, with more pages fetched from
 * a remote reward data source when the local list runs out. getItems must run first, because it
 * creates the boundary callback that getFirstPageItemsFromApi and the retry action use. It then
 * wires a LivePagedListBuilder over the DAO query and returns a Listing that bundles the paged
 * data, network state, refresh state, total count and actions. Remote results go on the disk IO
 * scheduler and are handled inside Room transactions; insertResultIntoDb is the handleResponse
 * given to the callback.
 */
package com.meldelia.dataproviders.repositories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.reward.PastRewardMapper
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.domain.api.request.PagingRequestModel
import com.meldelia.domain.entities.reward.PastReward
import com.meldelia.domain.executor.DiskIOExecutor
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.PastRewardRepository
import com.meldelia.domain.util.DataSourceListModel
import io.github.anderscheow.library.paging.local_remote.BoundaryCallback
import io.github.anderscheow.library.paging.local_remote.PagingRepository
import io.github.anderscheow.library.paging.util.Listing
import io.reactivex.functions.Consumer
import javax.inject.Inject

class PastRewardDataRepository @Inject constructor(
    private val dataFactory: DataFactory,
    internal val roomService: RoomService,
    private val pastRewardMapper: PastRewardMapper,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val diskIOExecutor: DiskIOExecutor
) : PagingRepository<PastReward>(), PastRewardRepository {

    /**
     * Assigned only in getItems, so calling getFirstPageItemsFromApi or the retry action before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var boundaryCallback: PastRewardBoundaryCallback

    override fun getFirstPageItemsFromApi() {
        boundaryCallback.refresh()
    }

    /**
     * Fetches pages from the remote source and reports the server's total element count through
     * totalItems, which lives in the enclosing repository.
     */
    class PastRewardBoundaryCallback(
        handleResponse: (List<PastReward>) -> Unit,
        internal val roomService: RoomService,
        internal val totalItems: (Long) -> Unit,
        private val dataFactory: DataFactory,
        private val pastRewardMapper: PastRewardMapper,
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread,
        internal val diskIOExecutor: DiskIOExecutor
    ) : BoundaryCallback<PastReward>(handleResponse, diskIOExecutor.scheduler) {

        override fun loadInitial(
            pageNumber: Int,
            success: (List<PastReward>) -> Unit,
            failed: (String) -> Unit
        ) {
            // The request runs on the thread executor and is observed on the post-execution
            // thread, then each result moves to the disk IO scheduler so database work stays off
            // both.
            dataFactory.createRewardDataSource()
                .getPastRewards(PagingRequestModel(pageNumber), pastRewardMapper)
                .subscribeOn(threadExecutor.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(Consumer<DataSourceListModel<PastReward>> {
                    val itemList = it.itemList
                    diskIOExecutor.scheduler.execute {
                        totalItems(it.totalOfElements)
                        // Stored so the base class knows whether another page can be requested.
                        this.hasNext = it.hasNext
                        // The delete and whatever success does inside this block commit together,
                        // so the old rows are cleared in the same transaction that handles the
                        // first page.
                        roomService.runInTransaction {
                            this.roomService.rewardDao().deletePastRewardTable()
                            success(itemList)
                        }
                    }
                }, Consumer<Throwable> {
                    // Falls back to fixed text when the throwable has no message, because failed
                    // takes a non-null String.
                    failed(it.localizedMessage ?: "null message")
                })
        }

        override fun loadAfter(
            pageNumber: Int,
            success: (List<PastReward>) -> Unit,
            failed: (String) -> Unit
        ) {
            dataFactory.createRewardDataSource()
                .getPastRewards(PagingRequestModel(pageNumber), pastRewardMapper)
                .subscribeOn(threadExecutor.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(Consumer<DataSourceListModel<PastReward>> {
                    val itemList = it.itemList
                    diskIOExecutor.scheduler.execute {
                        // Unlike loadInitial, this keeps the stored rows and leaves the total
                        // count unchanged.
                        this.hasNext = it.hasNext
                        roomService.runInTransaction {
                            success(itemList)
                        }
                    }
                }, Consumer<Throwable> {
                    failed(it.localizedMessage ?: "null message")
                })
        }
    }

    override fun getItems(pageSize: Int): Listing<PastReward> {
        // Posts the count of rows already stored, from the background, so a total is available
        // before any network reply arrives.
        diskIOExecutor.scheduler.execute {
            roomService.runInTransaction {
                totalItems.postValue(roomService.rewardDao().getPastRewardCount())
            }
        }

        // Each call builds a new callback and replaces the previous one, so refresh and retry act
        // on the latest Listing.
        boundaryCallback = PastRewardBoundaryCallback(
            this::insertResultIntoDb, roomService, {
                totalItems.postValue(it)
            }, dataFactory, pastRewardMapper, threadExecutor, postExecutionThread, diskIOExecutor
        )

        val livePagedListBuilder =
            LivePagedListBuilder<Int, PastReward>(
                roomService.rewardDao().findPastReward(),
                pageSize
            )
                .setBoundaryCallback(boundaryCallback)

        val refreshTrigger = MutableLiveData<Unit>()
        // Each value posted to refreshTrigger makes switchMap call refresh() and expose the
        // LiveData it returns.
        val refreshState = Transformations.switchMap(refreshTrigger) {
            refresh()
        }

        return Listing(
            livePagedListBuilder.build(),
            boundaryCallback.networkState,
            refreshState,
            totalItems,
            {
                // Posts null as the Unit value, since only the fact that the trigger fired
                // matters.
                refreshTrigger.postValue(null)
            },
            {
                boundaryCallback.helper.retryAllFailed()
            }
        )
    }

    override fun insertResultIntoDb(items: List<PastReward>?) {
        // A null list is ignored and nothing is written.
        items?.let { response ->
            roomService.runInTransaction {
                // Continue numbering after the rows already stored
                val nextIndexInPastOrder = roomService.rewardDao().getNextIndexInPastReward()
                // mapIndexed returns the same objects after changing them; for example, if the
                // next index is 10 and three items arrive, they get 10, 11 and 12.
                val sortPastReward = response.mapIndexed { index, value ->
                    value.indexInResponse = index + nextIndexInPastOrder
                    value
                }
                roomService.rewardDao().insertPastRewards(sortPastReward)
            }
        }
    }

    override fun getPastRewards(pageSize: Int): Listing<PastReward> {
        // Delegates to getItems, so each call also replaces the boundary callback.
        return this.getItems(pageSize)
    }
}
