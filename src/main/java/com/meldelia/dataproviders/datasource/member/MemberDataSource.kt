/*
 * Adapts the member-related HTTP calls of ShoppertiseApi, plus a Room cache, into RxJava streams
 * for the domain layer. Each public method wraps one API request in Observable.create or
 * Single.create, runs it on the ThreadExecutor scheduler, receives the callbacks on the
 * PostExecutionThread scheduler and forwards the outcome to the emitter. Write-style calls only
 * complete or fail, while fetches turn response models into domain entities through the mapper
 * passed in. Mgm info and tier read remote first, save each mapped result into Room in the
 * background, and fall back to the Room copy, which is concatenated behind the remote stream.
 */
package com.meldelia.dataproviders.datasource.member

import android.app.Application
import com.meldelia.dataproviders.mapper.member.FeedbackMapper
import com.meldelia.dataproviders.mapper.member.MgmInfoMapper
import com.meldelia.dataproviders.mapper.member.PointHistoryMapper
import com.meldelia.dataproviders.mapper.member.TierMapper
import com.meldelia.dataproviders.models.feedback.FeedbackResponseModel
import com.meldelia.dataproviders.models.mgm_info.MgmInfoResponseModel
import com.meldelia.dataproviders.models.point_history.PointHistoryResponseModel
import com.meldelia.dataproviders.models.tier.TierResponseModel
import com.meldelia.dataproviders.services.api.BaseResponseModel
import com.meldelia.dataproviders.services.api.PaginationResponseModel
import com.meldelia.dataproviders.services.api.ShoppertiseApi
import com.meldelia.dataproviders.services.api.callbacks.EmptySingleObserverRetrofit
import com.meldelia.dataproviders.services.api.callbacks.PaginationObserverRetrofit
import com.meldelia.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.meldelia.domain.api.request.member.SendLocationRequestModel
import com.meldelia.domain.api.request.member.UserPreferencesRequestModel
import com.meldelia.domain.api.request.member.feedback.GetFeedbackRequestModel
import com.meldelia.domain.api.request.member.feedback.SendFeedbackRequestModel
import com.meldelia.domain.api.request.point_history.PointHistoryRequestModel
import com.meldelia.domain.api.request.reward.RewardCodeRequestModel
import com.meldelia.domain.entities.member.Feedback
import com.meldelia.domain.entities.member.MgmInfo
import com.meldelia.domain.entities.member.Tier
import com.meldelia.domain.entities.point.PointHistory
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.usecases.complete
import com.meldelia.domain.usecases.error
import com.meldelia.domain.usecases.next
import com.meldelia.domain.usecases.success
import com.meldelia.domain.util.DataSourceMapModel
import com.orhanobut.logger.Logger
import io.github.anderscheow.library.kotlin.isConnectedToInternet
import io.reactivex.Observable
import io.reactivex.Single
import org.jetbrains.anko.doAsync
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injector component, so every caller shares the same API, Room and scheduler
 * references.
 */
@Singleton
class MemberDataSource @Inject constructor(private val application: Application,
                                           internal val shoppertiseApi: ShoppertiseApi,
                                           private val roomService: RoomService,
                                           internal val threadExecutor: ThreadExecutor,
                                           internal val postExecutionThread: PostExecutionThread)
    : MemberDataStore {

    override fun sendLocation(model: SendLocationRequestModel): Observable<Void> {
        // The request starts only when something subscribes, and each new subscriber triggers a
        // fresh HTTP call.
        return Observable.create( { emitter ->
            shoppertiseApi.sendLocation(model)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : EmptySingleObserverRetrofit() {
                        // A Void stream has no items, so success shows only as completion.
                        override fun onResponseSuccess() {
                            Logger.i("Location submitted")
                            emitter.complete()
                        }

                        override fun onFailure(throwable: Throwable) {
                            // The base observer's failure handling runs first, then the throwable
                            // is passed downstream as the stream's error.
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        })
    }

    /**
     * The result maps each month to its history entries, together with the pagination totals from
     * the same page.
     */
    override fun getPointHistory(model: PointHistoryRequestModel, mapper: PointHistoryMapper): Single<DataSourceMapModel<Date, ArrayList<PointHistory>>> {
        return Single.create( { emitter ->
            shoppertiseApi.getPointHistory(model.companyCode, model.pageNumber)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : PaginationObserverRetrofit<MutableMap<String, List<PointHistoryResponseModel>>>() {
                        override fun onResponseSuccess(model: PaginationResponseModel<MutableMap<String, List<PointHistoryResponseModel>>>) {
                            // The mutable map is treated as read-only, since the data here is only
                            // iterated.
                            val responseModel = model as PaginationResponseModel<Map<String, List<PointHistoryResponseModel>>>
                            Logger.i("Point history retrieved")

                            // Entries keyed by month, sorted by date
                            val dataResult = TreeMap<Date, ArrayList<PointHistory>>()
                            // Keys are month strings in the pattern used below. A null
                            // responseData yields an empty map rather than an error.
                            responseModel.responseData?.forEach { (key, data) ->
                                data?.let {
                                    val list = ArrayList<PointHistory>()
                                    data.forEach { singleData ->
                                        list.add(mapper.transform(singleData))
                                    }
                                    // Locale.ENGLISH keeps parsing independent of the device
                                    // locale. A key such as "yyyy-MM" with month 03 parses to the
                                    // first day of that month at local midnight.
                                    val format = SimpleDateFormat("yyyy-MM", Locale.ENGLISH)
                                    val date = format.parse(key)
                                    // Months whose list is present but empty are left out, so
                                    // every key in the result has at least one entry.
                                    if (list.isNotEmpty()) {
                                        // TreeMap orders keys ascending by date, whatever order
                                        // the server map used.
                                        dataResult[date] = list
                                    }
                                }
                            }

                            val totalElements = responseModel.totalOfElements
                            // This is taken from the same page, so the caller can request the next
                            // pageNumber when it is true.
                            val hasNext = responseModel.hasNext()

                            // A Single allows one terminal signal, so this success ends the
                            // stream.
                            emitter.success(DataSourceMapModel(dataResult, totalElements, hasNext))
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        })
    }

    override fun storeUserPreferences(model: UserPreferencesRequestModel): Observable<Void> {
        return Observable.create( { emitter ->
            shoppertiseApi.storeUserPreferences(model)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : EmptySingleObserverRetrofit() {
                        override fun onResponseSuccess() {
                            Logger.i("User preferences submitted")
                            emitter.complete()
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        })
    }

    /**
     * Emits exactly one Feedback or one error, because both branches below end the Single.
     */
    override fun getFeedbackQuestionList(model: GetFeedbackRequestModel, mapper: FeedbackMapper): Single<Feedback> {
        return Single.create( { emitter ->
            shoppertiseApi.getFeedbackQuestions(model.companyCode)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : SingleObserverRetrofit<FeedbackResponseModel>() {
                        override fun onResponseSuccess(responseData: FeedbackResponseModel?) {
                            Logger.i("Feedback questions retrieved")

                            // A response with no data counts as a failure, so subscribers never
                            // receive a null Feedback.
                            responseData?.let {
                                val result = mapper.transform(it)
                                emitter.success(result)
                            } ?: kotlin.run {
                                emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                            }
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        })
    }

    /**
     * Same shape as sendLocation: it completes on success and errors on failure, with no items.
     */
    override fun sendFeedback(model: SendFeedbackRequestModel): Observable<Void> {
        return Observable.create( { emitter ->
            shoppertiseApi.sendFeedback(model)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : EmptySingleObserverRetrofit() {
                        override fun onResponseSuccess() {
                            Logger.i("Feedback sent")
                            emitter.complete()
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        })
    }

    /**
     * Connectivity is checked once, when this method is called, not when the stream is subscribed.
     * Offline callers get only the Room copy.
     */
    override fun getMgmInfo(mapper: MgmInfoMapper): Observable<MgmInfo> {
        if (application.isConnectedToInternet()) {
            // Remote errors are dropped so the local copy is still emitted
            return Observable.concat(
                    getMgmInfoFromRemote(mapper)
                            .subscribeOn(threadExecutor.scheduler)
                            .materialize()
                            .filter { !it.isOnError }
                            .dematerialize(),
                    getMgmInfoFromLocal().subscribeOn(threadExecutor.scheduler)
            )
        }

        // Offline path: local data only, with no network attempt.
        return getMgmInfoFromLocal()
    }

    /**
     * Emits the mapped MgmInfo with next after queueing a database save. Failures and empty bodies
     * go to error, which getMgmInfo filters out.
     */
    private fun getMgmInfoFromRemote(mapper: MgmInfoMapper): Observable<MgmInfo> {
        return Observable.create( { emitter ->
            shoppertiseApi.getMgmInfo()
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : SingleObserverRetrofit<MgmInfoResponseModel>() {
                        override fun onResponseSuccess(responseData: MgmInfoResponseModel?) {
                            Logger.i("Mgm info retrieved")

                            responseData?.let {
                                val result = mapper.transform(it)
                                // The save is handed to a background thread before the value is
                                // emitted. A local read that starts right after may therefore run
                                // before the insert lands.
                                saveMgmInfoToDb(result)
                                emitter.next(result)
                            } ?: kotlin.run {
                                emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                            }
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        })
    }

    /**
     * Converts the DAO query to an Observable so it can be concatenated after the remote source in
     * getMgmInfo.
     */
    private fun getMgmInfoFromLocal(): Observable<MgmInfo> {
        return roomService.memberDao().findMgmInfo().toObservable()
    }

    internal fun saveMgmInfoToDb(mgmInfo: MgmInfo) {
        // Moves the insert off the calling thread. Room rejects main-thread database access unless
        // that is explicitly allowed, and the callbacks here run on the post-execution scheduler.
        doAsync {
            roomService.memberDao().insertMgmInfo(mgmInfo)
        }
    }

    /**
     * Completes on success and errors on failure. The code itself appears only in the success log.
     */
    override fun submitRewardCode(model: RewardCodeRequestModel): Observable<Void> {
        return Observable.create( { emitter ->
            shoppertiseApi.submitRewardCode(model)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : EmptySingleObserverRetrofit() {
                        override fun onResponseSuccess() {
                            // The submitted code is written to the log on acceptance.
                            Logger.i("Reward code ${model.rewardCode} accepted")
                            emitter.complete()
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        })
    }

    /**
     * Mirrors getMgmInfo for tier data: remote then local when online, local only when offline.
     * The connectivity check happens at call time.
     */
    override fun getUserTier(mapper: TierMapper): Observable<Tier> {
        if (application.isConnectedToInternet()) {
            // Remote errors are dropped so the local copy is still emitted
            return Observable.concat(
                    getUserTierFromRemote(mapper)
                            .subscribeOn(threadExecutor.scheduler)
                            .materialize()
                            .filter { !it.isOnError }
                            .dematerialize(),
                    getUserTierFromLocal().subscribeOn(threadExecutor.scheduler)
            )
        }

        // Offline path: only the cached tier from Room is emitted.
        return getUserTierFromLocal()
    }

    /**
     * Emits the mapped Tier with next and queues it for storage. A null body is reported as
     * NULL_RESPONSE_DATA_ERROR_EXCEPTION.
     */
    private fun getUserTierFromRemote(mapper: TierMapper): Observable<Tier> {
        return Observable.create( { emitter ->
            shoppertiseApi.getTier()
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : SingleObserverRetrofit<TierResponseModel>() {
                        override fun onResponseSuccess(responseData: TierResponseModel?) {
                            Logger.i("Tier info received")

                            responseData?.let {
                                val result = mapper.transform(it)
                                // The result is stored before it is emitted, but the write is
                                // asynchronous, so the two are not ordered against later reads.
                                saveUserTierToDb(result)
                                emitter.next(result)
                            } ?: kotlin.run {
                                emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                            }
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        })
    }

    /**
     * Reads the cached tier row. The stream this produces depends on the DAO's return type.
     */
    private fun getUserTierFromLocal(): Observable<Tier> {
        return roomService.memberDao().findTierInfo().toObservable()
    }

    /**
     * Internal so other code in the module can write a Tier straight to the cache without going
     * through the remote path.
     */
    internal fun saveUserTierToDb(tier: Tier) {
        // Background insert, so the caller's thread, usually the post-execution one here, is not
        // blocked by the database.
        doAsync {
            roomService.memberDao().insertTierInfo(tier)
        }
    }
}
