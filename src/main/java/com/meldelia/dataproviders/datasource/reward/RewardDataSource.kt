/*
 * Supplies reward data to the domain layer from the remote API through ShoppertiseApi and, for
 * featured rewards, catalogue details and my-reward details, from a Room cache as well. Paged
 * lists, branches and the redeem, claim and transfer actions go straight to the network: each
 * wraps the API call in Single.create or Observable.create, subscribes on the executor scheduler,
 * observes on the post-execution scheduler and forwards the retrofit observer's success or failure
 * to the emitter. The three cached reads put a local stream, with its errors swallowed, ahead of
 * the remote stream when online, and use the local stream alone when offline. Each remote cached
 * read starts a background write of its mapped result to Room before emitting it, so later local
 * reads can return it.
 */
package com.meldelia.dataproviders.datasource.reward

import android.app.Application
import com.meldelia.dataproviders.mapper.reward.ActiveRewardMapper
import com.meldelia.dataproviders.mapper.reward.AvailableBranchMapper
import com.meldelia.dataproviders.mapper.reward.CatalogueDetailsMapper
import com.meldelia.dataproviders.mapper.reward.CatalogueMapper
import com.meldelia.dataproviders.mapper.reward.FeaturedRewardMapper
import com.meldelia.dataproviders.mapper.reward.MyRewardDetailsMapper
import com.meldelia.dataproviders.mapper.reward.MyRewardMapper
import com.meldelia.dataproviders.mapper.reward.PastRewardMapper
import com.meldelia.dataproviders.mapper.reward.StackedActiveRewardMapper
import com.meldelia.dataproviders.models.catalogue.CatalogueResponseModel
import com.meldelia.dataproviders.models.catalogue_details.CatalogueDetailsResponseModel
import com.meldelia.dataproviders.models.available_branches.AvailableBranchResponseModel
import com.meldelia.dataproviders.models.featured_rewards.FeaturedRewardResponseModel
import com.meldelia.dataproviders.models.my_reward_details.MyRewardDetailsResponseModel
import com.meldelia.dataproviders.models.my_rewards.MyRewardResponseModel
import com.meldelia.dataproviders.models.my_rewards.active.ActiveRewardResponseModel
import com.meldelia.dataproviders.models.my_rewards.past.PastRewardResponseModel
import com.meldelia.dataproviders.services.api.EmptyResponseModel
import com.meldelia.dataproviders.services.api.PaginationResponseModel
import com.meldelia.dataproviders.services.api.ShoppertiseApi
import com.meldelia.dataproviders.services.api.callbacks.EmptySingleObserverRetrofit
import com.meldelia.dataproviders.services.api.callbacks.PaginationObserverRetrofit
import com.meldelia.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.meldelia.domain.api.request.PagingRequestModel
import com.meldelia.domain.api.request.reward.AvailableBranchRequestModel
import com.meldelia.domain.api.request.reward.CatalogueDetailsRequestModel
import com.meldelia.domain.api.request.reward.MarkRewardAsRedeemRequestModel
import com.meldelia.domain.api.request.reward.MyRewardDetailsRequestModel
import com.meldelia.domain.api.request.reward.RedeemRewardRequestModel
import com.meldelia.domain.api.request.reward.TransferRewardRequestModel
import com.meldelia.domain.entities.reward.ActiveReward
import com.meldelia.domain.entities.reward.AvailableBranch
import com.meldelia.domain.entities.reward.Catalogue
import com.meldelia.domain.entities.reward.CatalogueDetails
import com.meldelia.domain.entities.reward.FeaturedReward
import com.meldelia.domain.entities.reward.MyReward
import com.meldelia.domain.entities.reward.MyRewardDetails
import com.meldelia.domain.entities.reward.PastReward
import com.meldelia.domain.entities.reward.StackedActiveReward
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.usecases.complete
import com.meldelia.domain.usecases.error
import com.meldelia.domain.usecases.next
import com.meldelia.domain.usecases.success
import com.meldelia.domain.util.DataSourceListModel
import com.orhanobut.logger.Logger
import io.github.anderscheow.library.kotlin.isConnectedToInternet
import io.reactivex.Observable
import io.reactivex.Single
import org.jetbrains.anko.doAsync
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as one instance that holds no mutable state of its own; every call builds a fresh
 * stream from the injected collaborators, and connectivity is checked when a method is called, not
 * when its stream is subscribed.
 */
@Singleton
class RewardDataSource @Inject constructor(
        private val application: Application,
        private val shoppertiseApi: ShoppertiseApi,
        private val roomService: RoomService,
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread
) : RewardDataStore {

    /**
     * Online, subscribers get whatever the cache emits first and then the server list, so a screen
     * may receive two lists; offline they get only the cache. Observable.concat subscribes to
     * remote only after local has completed, so the local stream must terminate for the network
     * request to be made.
     */
    override fun getFeaturedRewards(mapper: FeaturedRewardMapper): Observable<List<FeaturedReward>> {
        // Connectivity is sampled once, when this method is called; a stream built while offline
        // stays local-only even if the network is back by the time it is subscribed.
        return if (application.isConnectedToInternet()) {
            // Local errors are dropped so the remote source still runs
            val local = getFeaturedRewardsFromLocal()
                    .subscribeOn(threadExecutor.scheduler)
                    .materialize()
                    .filter { !it.isOnError }
                    .dematerialize<List<FeaturedReward>>()
            // Building remote makes no request yet: Observable.create is lazy, so the API call
            // starts only when concat reaches it.
            val remote = getFeaturedRewardsFromRemote(mapper)

            // materialize turns a local onError into an error notification followed by completion;
            // the filter drops that notification, so local ends as a normal completion and concat
            // moves on. Example: a failing cache read yields no items from local, and the
            // subscriber sees only the server list.
            Observable.concat(local, remote)
        } else {
            // This branch has no subscribeOn and no error filtering, so a local failure reaches
            // the subscriber as an error.
            getFeaturedRewardsFromLocal()
        }
    }

    /**
     * Network-only read of one catalogue page; nothing is cached, so a failed request fails the
     * Single with no fallback.
     */
    override fun getCatalogue(model: PagingRequestModel, mapper: CatalogueMapper): Single<DataSourceListModel<Catalogue>> {
        // The API call starts only on subscription, and the observer runs on the post-execution
        // scheduler, so the emitter is signalled from that thread.
        return Single.create { emitter ->
            shoppertiseApi.getCatalogue(model.pageNumber)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : PaginationObserverRetrofit<List<CatalogueResponseModel>>() {
                        // A null responseData leaves the list empty instead of failing, so the
                        // caller gets an empty page together with whatever total and hasNext the
                        // response reports.
                        override fun onResponseSuccess(responseModel: PaginationResponseModel<List<CatalogueResponseModel>>) {
                            val list = mutableListOf<Catalogue>()
                            responseModel.responseData?.forEach {
                                // Items are appended in the order the server listed them.
                                list += mapper.transform(it)
                            }

                            val totalOfElements = responseModel.totalOfElements
                            val hasNext = responseModel.hasNext()
                            emitter.success(DataSourceListModel(list, totalOfElements, hasNext))
                        }

                        // The base onFailure runs before the throwable is forwarded, so shared
                        // failure handling happens first and the Single then ends with the same
                        // throwable.
                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    /**
     * Cache-then-network read of one reward's details keyed by model.rewardId, with the same
     * online and offline branching and local-error suppression as getFeaturedRewards.
     */
    override fun getCatalogueDetails(model: CatalogueDetailsRequestModel, mapper: CatalogueDetailsMapper)
            : Observable<CatalogueDetails> {
        return if (application.isConnectedToInternet()) {
            val local = getCatalogueDetailsFromLocal(model)
                    .subscribeOn(threadExecutor.scheduler)
                    .materialize()
                    .filter { !it.isOnError }
                    .dematerialize<CatalogueDetails>()
            val remote = getCatalogueDetailsFromRemote(model, mapper)

            // The subscriber receives the cached details, if the local stream emits any, and then
            // the server copy; a remote failure still ends the stream with an error after the
            // cached value.
            Observable.concat(local, remote)
        } else {
            getCatalogueDetailsFromLocal(model)
        }
    }

    /**
     * Network-only paged read of the user's rewards for model.pageNumber, returning mapped items
     * with the server's total count and next-page flag.
     */
    override fun getMyRewards(model: PagingRequestModel, mapper: MyRewardMapper): Single<DataSourceListModel<MyReward>> {
        return Single.create { emitter ->
            shoppertiseApi.getMyRewards(model.pageNumber)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : PaginationObserverRetrofit<List<MyRewardResponseModel>>() {
                        override fun onResponseSuccess(responseModel: PaginationResponseModel<List<MyRewardResponseModel>>) {
                            Logger.i("Fetched my reward list in page ${model.pageNumber}")
                            // The Elvis fallback makes the list non-null: for example three
                            // response items give three MyReward entries, and a null body gives an
                            // empty list.
                            val list = responseModel.responseData?.map {
                                mapper.transform(it)
                            } ?: emptyList<MyReward>()

                            val result = DataSourceListModel(list,
                                    responseModel.totalOfElements,
                                    responseModel.hasNext())
                            emitter.success(result)
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    /**
     * Same paging flow and null handling as getMyRewards, for active rewards.
     */
    override fun getActiveRewards(model: PagingRequestModel, mapper: ActiveRewardMapper): Single<DataSourceListModel<ActiveReward>> {
        return Single.create { emitter ->
            shoppertiseApi.getActiveRewards(model.pageNumber)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : PaginationObserverRetrofit<List<ActiveRewardResponseModel>>() {
                        override fun onResponseSuccess(responseModel: PaginationResponseModel<List<ActiveRewardResponseModel>>) {
                            Logger.i("Fetched active reward list in page ${model.pageNumber}")
                            val list = responseModel.responseData?.map {
                                mapper.transform(it)
                            } ?: emptyList<ActiveReward>()

                            val result = DataSourceListModel(list,
                                    responseModel.totalOfElements,
                                    responseModel.hasNext())
                            emitter.success(result)
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    /**
     * Same paging flow and null handling as getMyRewards, for past rewards.
     */
    override fun getPastRewards(model: PagingRequestModel, mapper: PastRewardMapper): Single<DataSourceListModel<PastReward>> {
        return Single.create { emitter ->
            shoppertiseApi.getPastRewards(model.pageNumber)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : PaginationObserverRetrofit<List<PastRewardResponseModel>>() {
                        override fun onResponseSuccess(responseModel: PaginationResponseModel<List<PastRewardResponseModel>>) {
                            Logger.i("Fetched past reward list in page ${model.pageNumber}")
                            val list = responseModel.responseData?.map {
                                mapper.transform(it)
                            } ?: emptyList<PastReward>()

                            val result = DataSourceListModel(list,
                                    responseModel.totalOfElements,
                                    responseModel.hasNext())
                            emitter.success(result)
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    /**
     * Calls getActiveRewardsById with itemRefId and the page number, so the wire data is
     * ActiveRewardResponseModel, but the StackedActiveRewardMapper turns each item into a
     * StackedActiveReward.
     */
    override fun getStackedActiveRewards(itemRefId: String, model: PagingRequestModel, mapper: StackedActiveRewardMapper): Single<DataSourceListModel<StackedActiveReward>> {
        return Single.create { emitter ->
            shoppertiseApi.getActiveRewardsById(itemRefId, model.pageNumber)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : PaginationObserverRetrofit<List<ActiveRewardResponseModel>>() {
                        override fun onResponseSuccess(responseModel: PaginationResponseModel<List<ActiveRewardResponseModel>>) {
                            Logger.i("Fetched past reward list in page ${model.pageNumber}")
                            val list = responseModel.responseData?.map {
                                mapper.transform(it)
                            } ?: emptyList<StackedActiveReward>()

                            val result = DataSourceListModel(list,
                                    responseModel.totalOfElements,
                                    responseModel.hasNext())
                            emitter.success(result)
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    /**
     * Cache-then-network read keyed by model.redemptionId, following the same concat and offline
     * fallback as getFeaturedRewards.
     */
    override fun getMyRewardDetails(model: MyRewardDetailsRequestModel, mapper: MyRewardDetailsMapper)
            : Observable<MyRewardDetails> {
        return if (application.isConnectedToInternet()) {
            val local = getMyRewardDetailsFromLocal(model)
                    .subscribeOn(threadExecutor.scheduler)
                    .materialize()
                    .filter { !it.isOnError }
                    .dematerialize<MyRewardDetails>()
            val remote = getMyRewardDetailsFromRemote(model, mapper)

            Observable.concat(local, remote)
        } else {
            getMyRewardDetailsFromLocal(model)
        }
    }

    /**
     * Network-only list of branches for model.rewardId; a null body becomes an empty list, so the
     * caller cannot tell it apart from a server list with no entries.
     */
    override fun getAvailableBranches(model: AvailableBranchRequestModel, mapper: AvailableBranchMapper)
            : Single<List<AvailableBranch>> {
        return Single.create { emitter ->
            shoppertiseApi.getAvailableBranches(model.rewardId)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : SingleObserverRetrofit<List<AvailableBranchResponseModel>>() {
                        override fun onResponseSuccess(responseData: List<AvailableBranchResponseModel>?) {
                            Logger.i("Available branches retrieved")
                            val list = mutableListOf<AvailableBranch>()
                            responseData?.forEach {
                                list += mapper.transform(it)
                            }
                            emitter.success(list)
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    /**
     * The Single carries the redemption id the server returns; a null body emits nothing.
     */
    override fun redeemReward(model: RedeemRewardRequestModel): Single<String> {
        // The whole request model is sent; because the call is deferred to subscription,
        // resubscribing after a failure sends a new redeem request.
        return Single.create { emitter ->
            shoppertiseApi.redeemReward(model)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : SingleObserverRetrofit<String>() {
                        // Whatever string the server returns is handed to the caller unchanged.
                        override fun onResponseSuccess(responseData: String?) {
                            Logger.i("RewardId ${model.rewardId} has redeemed")
                            emitter.success(responseData)
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    /**
     * Observable<Void> never carries an item: success only completes the stream, so subscribers
     * must act in onComplete. Only redemptionId is sent to markAsClaimed.
     */
    override fun markRewardAsRedeemed(model: MarkRewardAsRedeemRequestModel): Observable<Void> {
        return Observable.create { emitter ->
            shoppertiseApi.markAsClaimed(model.redemptionId)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : EmptySingleObserverRetrofit() {
                        // This observer type reports success without a body, which maps straight
                        // to completion.
                        override fun onResponseSuccess() {
                            Logger.i("RedemptionId ${model.redemptionId} has marked as claimed")
                            emitter.complete()
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    /**
     * Although typed as a stream of maps, success only completes it with no value; the
     * EmptyResponseModel body is not read, and the whole request model is sent to transferReward.
     */
    override fun transferReward(model: TransferRewardRequestModel): Observable<Map<String, String>> {
        return Observable.create { emitter ->
            shoppertiseApi.transferReward(model)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : SingleObserverRetrofit<EmptyResponseModel>() {
                        override fun onResponseSuccess(responseData: EmptyResponseModel?) {
                            Logger.i("RedemptionId ${model.redemptionId} has been transferred to ${model.recipientMlu}")
                            emitter.complete()
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    /**
     * Fetches featured rewards, maps the whole list in one transform call, starts a background
     * write to Room and emits the mapped list. A null body is an error here rather than an empty
     * list, unlike the paged methods, so the concat in getFeaturedRewards ends with that error
     * after any cached list.
     */
    private fun getFeaturedRewardsFromRemote(mapper: FeaturedRewardMapper): Observable<List<FeaturedReward>> {
        return Observable.create { emitter ->
            shoppertiseApi.getFeaturedRewards(10)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : SingleObserverRetrofit<List<FeaturedRewardResponseModel>>() {
                        override fun onResponseSuccess(responseData: List<FeaturedRewardResponseModel>?) {
                            Logger.i("Featured rewards retrieved")
                            responseData?.let {
                                val result = mapper.transform(it)
                                // The write is started, not awaited: the emission below does not
                                // wait for it, and a write failure is not reported to this
                                // emitter.
                                saveFeaturedRewardsToDb(result)

                                emitter.next(result)
                            } ?: emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    /**
     * toObservable adapts the DAO's return type to the Observable that getFeaturedRewards
     * concatenates or returns directly.
     */
    private fun getFeaturedRewardsFromLocal(): Observable<List<FeaturedReward>> {
        return roomService.rewardDao().findFeaturedRewards().toObservable()
    }

    private fun saveFeaturedRewardsToDb(featuredRewards: List<FeaturedReward>) {
        // The observer callback runs on the post-execution scheduler, so the insert is moved onto
        // an anko background task instead of running there; callers get no signal when it finishes
        // or fails.
        doAsync {
            roomService.rewardDao().insertFeaturedRewards(featuredRewards)
        }
    }

    /**
     * Same fetch, cache-write and emit sequence as getFeaturedRewardsFromRemote, for the catalogue
     * details of model.rewardId.
     */
    private fun getCatalogueDetailsFromRemote(model: CatalogueDetailsRequestModel, mapper: CatalogueDetailsMapper)
            : Observable<CatalogueDetails> {
        return Observable.create { emitter ->
            shoppertiseApi.getCatalogueDetails(model.rewardId)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : SingleObserverRetrofit<CatalogueDetailsResponseModel>() {
                        override fun onResponseSuccess(responseData: CatalogueDetailsResponseModel?) {
                            Logger.i("Catalogue details ${model.rewardId} retrieved")
                            // A null body emits NULL_RESPONSE_DATA_ERROR_EXCEPTION, which ends the
                            // combined stream in getCatalogueDetails with an error after any
                            // cached value.
                            responseData?.let {
                                val result = mapper.transform(it)
                                // The cache write is started before the emission, so a subscriber
                                // may see the value before Room has stored it.
                                saveCatalogueDetailsToDb(result)

                                emitter.next(result)
                            } ?: emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    /**
     * The query uses the same rewardId as the remote request, so cached and fresh emissions
     * describe the same reward.
     */
    private fun getCatalogueDetailsFromLocal(model: CatalogueDetailsRequestModel)
            : Observable<CatalogueDetails> {
        return roomService.rewardDao().findCatalogueDetails(model.rewardId).toObservable()
    }

    private fun saveCatalogueDetailsToDb(catalogueDetails: CatalogueDetails) {
        // Runs the insert on an anko background task and returns at once; failures do not reach
        // any stream.
        doAsync {
            roomService.rewardDao().insertCatalogueDetails(catalogueDetails)
        }
    }

    /**
     * Same fetch, cache-write and emit sequence as the other remote reads, for the reward
     * identified by model.redemptionId.
     */
    private fun getMyRewardDetailsFromRemote(model: MyRewardDetailsRequestModel, mapper: MyRewardDetailsMapper)
            : Observable<MyRewardDetails> {
        return Observable.create { emitter ->
            shoppertiseApi.getMyRewardDetails(model.redemptionId)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : SingleObserverRetrofit<MyRewardDetailsResponseModel>() {
                        override fun onResponseSuccess(responseData: MyRewardDetailsResponseModel?) {
                            Logger.i("My reward details ${model.redemptionId} retrieved")
                            // Mapping and saving happen only for a non-null body; a null one skips
                            // the cache write and fails the stream instead.
                            responseData?.let {
                                val result = mapper.transform(it)
                                saveMyRewardDetailsToDb(result)

                                emitter.next(result)
                            } ?: emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    private fun getMyRewardDetailsFromLocal(model: MyRewardDetailsRequestModel)
            : Observable<MyRewardDetails> {
        // Looks up the cached details by redemptionId, the same key the remote call uses.
        return roomService.rewardDao().findMyRewardDetails(model.redemptionId).toObservable()
    }

    private fun saveMyRewardDetailsToDb(myRewardDetails: MyRewardDetails) {
        // The insert runs on a background task and is not awaited, like the other cache writes in
        // this class.
        doAsync {
            roomService.rewardDao().insertMyRewardDetails(myRewardDetails)
        }
    }
}
