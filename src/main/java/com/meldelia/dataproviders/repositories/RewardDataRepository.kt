/*
 * Serves reward data to the domain layer. Most calls ask the factory for a reward data source,
 * pass the matching mapper along and return its Rx stream unchanged. My rewards instead are paged
 * out of the local Room database, while a boundary callback fetches more pages from the source and
 * writes them back through insertResultIntoDb. getItems must run before getFirstPageItemsFromApi
 * or the listing's retry, because it is the only place the lateinit boundaryCallback is assigned.
 * The inherited totalItems live data is first filled from the stored count and then updated by the
 * callback.
 */
package com.meldelia.dataproviders.repositories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.reward.AvailableBranchMapper
import com.meldelia.dataproviders.mapper.reward.CatalogueDetailsMapper
import com.meldelia.dataproviders.mapper.reward.CatalogueMapper
import com.meldelia.dataproviders.mapper.reward.FeaturedRewardMapper
import com.meldelia.dataproviders.mapper.reward.MyRewardDetailsMapper
import com.meldelia.dataproviders.mapper.reward.MyRewardMapper
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.domain.api.request.PagingRequestModel
import com.meldelia.domain.api.request.reward.AvailableBranchRequestModel
import com.meldelia.domain.api.request.reward.CatalogueDetailsRequestModel
import com.meldelia.domain.api.request.reward.MarkRewardAsRedeemRequestModel
import com.meldelia.domain.api.request.reward.MyRewardDetailsRequestModel
import com.meldelia.domain.api.request.reward.RedeemRewardRequestModel
import com.meldelia.domain.api.request.reward.TransferRewardRequestModel
import com.meldelia.domain.entities.reward.AvailableBranch
import com.meldelia.domain.entities.reward.Catalogue
import com.meldelia.domain.entities.reward.CatalogueDetails
import com.meldelia.domain.entities.reward.FeaturedReward
import com.meldelia.domain.entities.reward.MyReward
import com.meldelia.domain.entities.reward.MyRewardDetails
import com.meldelia.domain.executor.DiskIOExecutor
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.repositories.RewardRepository
import com.meldelia.domain.util.DataSourceListModel
import io.github.anderscheow.library.paging.local_remote.PagingRepository
import io.github.anderscheow.library.paging.util.Listing
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Class that represents Reward Data Repository implementation
 */
class RewardDataRepository @Inject constructor(private val dataFactory: DataFactory,
                                               internal val roomService: RoomService,
                                               private val featuredRewardMapper: FeaturedRewardMapper,
                                               private val catalogueMapper: CatalogueMapper,
                                               private val catalogueDetailsMapper: CatalogueDetailsMapper,
                                               private val myRewardMapper: MyRewardMapper,
                                               private val myRewardDetailsMapper: MyRewardDetailsMapper,
                                               private val availableBranchMapper: AvailableBranchMapper,
                                               private val threadExecutor: ThreadExecutor,
                                               private val postExecutionThread: PostExecutionThread,
                                               private val diskIOExecutor: DiskIOExecutor)
    : PagingRepository<MyReward>(), RewardRepository {

    // region Global Variable
    private lateinit var boundaryCallback: MyRewardBoundaryCallback
    // endregion

    // region Override Function
    override fun getFeaturedRewards(): Observable<List<FeaturedReward>> {
        // Asks the factory for a reward data source on every call and hands it the featured-reward
        // mapper, so the source can build the returned entities.
        return dataFactory.createRewardDataSource().getFeaturedRewards(featuredRewardMapper)
    }

    override fun getCatalogue(model: PagingRequestModel?): Single<DataSourceListModel<Catalogue>> {
        // The request model is required even though the parameter is nullable: a null model throws
        // NullPointerException before the request reaches the data source, and the same holds for
        // every `!!` below.
        return dataFactory.createRewardDataSource().getCatalogue(model!!, catalogueMapper)
    }

    override fun getCatalogueDetails(model: CatalogueDetailsRequestModel?): Observable<CatalogueDetails> {
        return dataFactory.createRewardDataSource().getCatalogueDetails(model!!, catalogueDetailsMapper)
    }

    /**
     * My rewards skip the direct source call and take the paged, database-backed path, so each
     * call rebuilds the listing and replaces the boundary callback.
     */
    override fun getMyRewards(pageSize: Int): Listing<MyReward> {
        return getItems(pageSize)
    }

    override fun getMyRewardDetails(model: MyRewardDetailsRequestModel?): Observable<MyRewardDetails> {
        return dataFactory.createRewardDataSource().getMyRewardDetails(model!!, myRewardDetailsMapper)
    }

    override fun getAvailableBranches(model: AvailableBranchRequestModel?): Single<List<AvailableBranch>> {
        return dataFactory.createRewardDataSource().getAvailableBranches(model!!, availableBranchMapper)
    }

    override fun redeemReward(model: RedeemRewardRequestModel?): Single<String> {
        return dataFactory.createRewardDataSource().redeemReward(model!!)
    }

    override fun markRewardAsClaimed(model: MarkRewardAsRedeemRequestModel?): Observable<Void> {
        // The domain's "claimed" operation is sent to the source's markRewardAsRedeemed; the
        // Observable<Void> only signals completion or error.
        return dataFactory.createRewardDataSource().markRewardAsRedeemed(model!!)
    }

    override fun transferReward(model: TransferRewardRequestModel?): Observable<Map<String, String>> {
        return dataFactory.createRewardDataSource().transferReward(model!!)
    }

    override fun getFirstPageItemsFromApi() {
        // Throws UninitializedPropertyAccessException if getItems has not run yet, since
        // boundaryCallback is assigned only there.
        boundaryCallback.refresh()
    }

    override fun getItems(pageSize: Int): Listing<MyReward> {
        // The stored count is read on the disk IO scheduler, so the result is published with
        // postValue instead of setValue, which is only allowed on the main thread.
        diskIOExecutor.scheduler.execute {
            roomService.runInTransaction {
                totalItems.postValue(roomService.rewardDao().getMyRewardCount())
            }
        }

        // The callback gets two hooks: one stores fetched pages through insertResultIntoDb, the
        // other posts a new total when the source reports it.
        boundaryCallback = MyRewardBoundaryCallback(
            { insertResultIntoDb(it) },
            roomService,
            { totalItems.postValue(it) },
            dataFactory,
            myRewardMapper,
            threadExecutor,
            postExecutionThread,
            diskIOExecutor
        )
        // Room's data source factory supplies the pages, so the UI only ever reads from the
        // database. The boundary callback fills the database when the local list runs out.
        val sourceFactory = roomService.rewardDao().findMyRewards()
        val factory = LivePagedListBuilder(sourceFactory, pageSize)
            .setBoundaryCallback(boundaryCallback)
        // we are using a mutable live data to trigger refresh requests which eventually calls
        // refresh method and gets a new live data.
        // Each refresh request by the user becomes a newly dispatched data in mediatorLiveData
        val mediatorLiveData = MutableLiveData<Unit>()
        val refreshState = Transformations.switchMap(mediatorLiveData) {
            refresh()
        }
        val livePagedList = factory.build()

        // retry goes to the current callback's helper, so it only re-runs requests that callback
        // recorded as failed. refresh posts null because the Unit value is never read, and only
        // the emission matters.
        return Listing(
            pagedList = livePagedList,
            networkState = boundaryCallback.networkState,
            refresh = { mediatorLiveData.postValue(null) },
            refreshState = refreshState,
            retry = { boundaryCallback.helper.retryAllFailed() },
            totalItems = totalItems
        )
    }

    override fun insertResultIntoDb(items: List<MyReward>?) {
        // A null list is ignored and nothing is written.
        items?.let {
            // Insertion runs on the calling thread, inside the transaction that success is called
            // in.
            roomService.runInTransaction {
                // Reading the next index and inserting happen in one transaction, so the numbering
                // follows what is already stored.
                val nextIndexInMyReward = roomService.rewardDao().getNextIndexInMyReward()
                val list = it.mapIndexed { index, myReward ->
                    myReward.indexInResponse = nextIndexInMyReward + index
                    myReward
                }

                roomService.rewardDao().insertMyRewards(list)
            }
        }
    }
    // endregion
}
