/*
 * Loads pages of the user's rewards from the reward data source for the paging library's
 * BoundaryCallback. The network call subscribes on threadExecutor and is observed on
 * postExecutionThread, then the follow-up work is moved to the disk IO scheduler. The first page
 * deletes the local reward table and runs success in one Room transaction, so the table is
 * replaced, while later pages only call success. Each response updates the inherited hasNext flag.
 */
package com.meldelia.dataproviders.repositories

import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.reward.MyRewardMapper
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.domain.api.request.PagingRequestModel
import com.meldelia.domain.entities.reward.MyReward
import com.meldelia.domain.executor.DiskIOExecutor
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import io.github.anderscheow.library.paging.local_remote.BoundaryCallback

internal class MyRewardBoundaryCallback(
    handleResponse: (List<MyReward>) -> Unit,
    private val roomService: RoomService,
    val totalItems: (Long) -> Unit,
    private val dataFactory: DataFactory,
    private val myRewardMapper: MyRewardMapper,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val diskIOExecutor: DiskIOExecutor
) : BoundaryCallback<MyReward>(handleResponse, diskIOExecutor.scheduler) {

    /**
     * pageNumber is wrapped in PagingRequestModel. On error, failed receives the throwable's
     * localized message, or "null message" when that is null.
     */
    override fun loadInitial(pageNumber: Int, success: (List<MyReward>) -> Unit, failed: (String) -> Unit) {
        dataFactory.createRewardDataSource()
            .getMyRewards(PagingRequestModel(pageNumber), myRewardMapper)
            .subscribeOn(threadExecutor.scheduler)
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ model ->
                diskIOExecutor.scheduler.execute {
                    // Only the initial load reports the total element count.
                    totalItems(model.totalOfElements)
                    hasNext = model.hasNext
                    // Because the delete and success share one transaction, readers never see the
                    // table emptied without the new rows. If success throws, the delete is rolled
                    // back as well.
                    roomService.runInTransaction {
                        roomService.rewardDao().deleteMyRewardTable()
                        success(model.itemList)
                    }
                }
            }, { throwable ->
                failed(throwable.localizedMessage ?: "null message")
            })
    }

    /**
     * Unlike loadInitial, this keeps existing rows and never reports totalItems.
     */
    override fun loadAfter(pageNumber: Int, success: (List<MyReward>) -> Unit, failed: (String) -> Unit) {
        dataFactory.createRewardDataSource()
            .getMyRewards(PagingRequestModel(pageNumber), myRewardMapper)
            .subscribeOn(threadExecutor.scheduler)
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ model ->
                diskIOExecutor.scheduler.execute {
                    hasNext = model.hasNext
                    roomService.runInTransaction {
                        success(model.itemList)
                    }
                }
            }, { throwable ->
                failed(throwable.localizedMessage ?: "null message")
            })
    }
}
