/*
 * Account data source that reads account info and profile from the remote API and the Room cache,
 * and also runs prelogin, profile-picture lookup, e-shop SSO token fetch, account deletion and
 * logout against the API. Each API call is a callback-style Retrofit single wrapped in an Rx
 * emitter; the call subscribes on the thread-executor scheduler and reports on the post-execution
 * scheduler. When the device is online, info and profile concatenate a remote fetch, whose errors
 * are dropped, with a read from Room. A remote success also writes to Room in the background. When
 * offline, only Room is read.
 */
package com.meldelia.dataproviders.datasource.account

import android.app.Application
import com.meldelia.dataproviders.mapper.account.AccountInfoMapper
import com.meldelia.dataproviders.mapper.account.AccountProfileMapper
import com.meldelia.dataproviders.models.account_info.AccountInfoResponseModel
import com.meldelia.dataproviders.models.account_profile.AccountProfileResponseModel
import com.meldelia.dataproviders.services.api.ShoppertiseApi
import com.meldelia.dataproviders.services.api.callbacks.EmptySingleObserverRetrofit
import com.meldelia.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.meldelia.domain.api.request.account.DeleteAccountRequestModel
import com.meldelia.domain.api.request.account.GetProfilePicturesRequestModel
import com.meldelia.domain.api.request.auth.PreloginRequestModel
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.account.AccountProfile
import com.meldelia.domain.entities.auth.EShopSsoToken
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.usecases.complete
import com.meldelia.domain.usecases.error
import com.meldelia.domain.usecases.next
import com.meldelia.domain.usecases.success
import com.orhanobut.logger.Logger
import io.github.anderscheow.library.kotlin.isConnectedToInternet
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.jetbrains.anko.doAsync
import javax.inject.Inject
import javax.inject.Singleton

/**
 * An implementation of [AccountDataStore]
 */
@Singleton
internal class AccountDataSource @Inject constructor(
        private val application: Application,
        private val shoppertiseApi: ShoppertiseApi,
        private val roomService: RoomService,
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread
) : AccountDataStore {
    /**
     * Emits no items; the stream only finishes through the complete or error extensions, driven by
     * the empty-body observer.
     */
    override fun prelogin(model: PreloginRequestModel): Observable<Void> =
            Observable.create { emitter ->
                shoppertiseApi.prelogin(model)
                        .subscribeOn(threadExecutor.scheduler)
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe(object : EmptySingleObserverRetrofit() {
                            // Success carries no body here, so completion alone signals that
                            // prelogin succeeded.
                            override fun onResponseSuccess() = emitter.complete()

                            // The base observer's failure handling runs first, then the throwable
                            // is forwarded to the subscriber.
                            override fun onFailure(throwable: Throwable) {
                                super.onFailure(throwable)

                                emitter.error(throwable)
                            }
                        })
            }

    /**
     * Connectivity is checked once, when this method is called, not when the result is subscribed.
     * Concat subscribes to the Room source only after the remote source terminates. Materialize,
     * filter and dematerialize turn a remote error into plain completion. Example: a timeout
     * produces no remote item, the error is filtered out, and the cached account info is then
     * emitted.
     */
    override fun getAccountInfo(mapper: AccountInfoMapper): Observable<AccountInfo> = if (application.isConnectedToInternet()) {
        Observable.concat(
                getAccountInfoFromRemote(mapper)
                        .subscribeOn(threadExecutor.scheduler)
                        .materialize()
                        .filter { !it.isOnError }
                        .dematerialize(),
                getAccountInfoFromLocal().subscribeOn(threadExecutor.scheduler)
        )
    } else {
        // Offline callers get only what Room already holds.
        getAccountInfoFromLocal()
    }

    /**
     * A non-null body is mapped, queued for caching, and emitted. A null body, or a transport
     * failure, is raised as an error, which getAccountInfo filters away.
     */
    private fun getAccountInfoFromRemote(mapper: AccountInfoMapper): Observable<AccountInfo> = Observable.create { emitter ->
        shoppertiseApi.getAccountInfo()
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribe(object : SingleObserverRetrofit<AccountInfoResponseModel>() {
                    override fun onResponseSuccess(responseData: AccountInfoResponseModel?) {
                        Logger.i("Account info retrieved")

                        if (responseData != null) {
                            // The mapped entity is what gets stored, so the cache and the
                            // subscriber see the same object.
                            val info = mapper.transform(responseData)
                            saveAccountInfoToDb(info)
                            emitter.next(info)
                        } else {
                            // NULL_RESPONSE_DATA_ERROR_EXCEPTION is a shared instance, reused for
                            // every null body in this class.
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)

                        emitter.error(throwable)
                    }
                })
    }

    /**
     * Reads the cached row through the account DAO and adapts the DAO's result type to an
     * Observable for concat.
     */
    private fun getAccountInfoFromLocal(): Observable<AccountInfo> = roomService.accountDao()
            .findAccountInfo()
            .toObservable()

    /**
     * doAsync runs the insert off the calling thread, and nothing in the Rx chain waits for it to
     * finish.
     */
    private fun saveAccountInfoToDb(accountInfo: AccountInfo) {
        doAsync {
            roomService.accountDao().insertAccountInfo(accountInfo)
        }
    }

    /**
     * Same online/offline flow as getAccountInfo. The getAccountInfoFromRemote call here resolves
     * to the overload that takes AccountProfileMapper, because of the mapper's type, so it fetches
     * the profile endpoint.
     */
    override fun getAccountProfile(mapper: AccountProfileMapper): Observable<AccountProfile> = if (application.isConnectedToInternet()) {
        Observable.concat(
                getAccountInfoFromRemote(mapper)
                        .subscribeOn(threadExecutor.scheduler)
                        .materialize()
                        .filter { !it.isOnError }
                        .dematerialize(),
                getAccountProfileFromLocal().subscribeOn(threadExecutor.scheduler)
        )
    } else {
        getAccountProfileFromLocal()
    }

    /**
     * Overload chosen by the AccountProfileMapper parameter. It calls getAccountProfile and caches
     * the mapped AccountProfile, not AccountInfo.
     */
    private fun getAccountInfoFromRemote(mapper: AccountProfileMapper): Observable<AccountProfile> = Observable.create { emitter ->
        shoppertiseApi.getAccountProfile()
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribe(object : SingleObserverRetrofit<AccountProfileResponseModel>() {
                    override fun onResponseSuccess(responseData: AccountProfileResponseModel?) {
                        Logger.i("Account profile retrieved")

                        if (responseData != null) {
                            val profile = mapper.transform(responseData)
                            // Caching happens before emission, but the insert is asynchronous, so
                            // the order of the two steps does not guarantee the row is written by
                            // the time the profile is emitted.
                            saveAccountProfileToDb(profile)

                            emitter.next(profile)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)

                        emitter.error(throwable)
                    }
                })
    }

    /**
     * The Room counterpart of the profile fetch, used as the concat tail when online and as the
     * whole result when offline.
     */
    private fun getAccountProfileFromLocal(): Observable<AccountProfile> =
            roomService.accountDao()
                    .findAccountProfile()
                    .toObservable()

    /**
     * Fire-and-forget write, like saveAccountInfoToDb.
     */
    private fun saveAccountProfileToDb(accountProfile: AccountProfile) {
        doAsync {
            roomService.accountDao().insertAccountProfile(accountProfile)
        }
    }

    /**
     * Only companyCode is taken from the request model. The result is a Single, so exactly one
     * list or one error reaches the subscriber, and it is not cached.
     */
    override fun getProfilePictures(model: GetProfilePicturesRequestModel): Single<List<String>> =
            Single.create { emitter ->
                shoppertiseApi.getProfilePictures(model.companyCode)
                        .subscribeOn(threadExecutor.scheduler)
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe(object : SingleObserverRetrofit<List<String>>() {
                            override fun onResponseSuccess(responseData: List<String>?) {
                                Logger.i("Get profile pictures successful")

                                // An empty list is non-null, so it is delivered as a success; only
                                // a missing body becomes an error.
                                if (responseData != null) {
                                    emitter.success(responseData)
                                } else {
                                    emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                                }
                            }

                            override fun onFailure(throwable: Throwable) {
                                super.onFailure(throwable)

                                emitter.error(throwable)
                            }
                        })
            }

    /**
     * The token is passed through unmapped and is never written to Room, so each subscription
     * makes a fresh API call.
     */
    override fun getEShopSsoToken(): Observable<EShopSsoToken> = Observable.create { emitter ->
        shoppertiseApi.getEShopSsoToken()
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribe(object : SingleObserverRetrofit<EShopSsoToken>() {
                    override fun onResponseSuccess(responseData: EShopSsoToken?) {
                        Logger.i("Highlight retrieved")

                        if (responseData != null) {
                            emitter.next(responseData)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)

                        emitter.error(throwable)
                    }
                })
    }

    /**
     * Same empty-body pattern as prelogin. Local account rows are not touched here.
     */
    override fun deleteAccount(model: DeleteAccountRequestModel): Observable<Void> = Observable.create { emitter ->
        shoppertiseApi.deleteAccount(model)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribe(object : EmptySingleObserverRetrofit() {
                    override fun onResponseSuccess() = emitter.complete()

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)

                        emitter.error(throwable)
                    }
                })
    }

    /**
     * Returns the API's Completable as is, with no schedulers applied, so the caller chooses the
     * threads.
     */
    override fun logout(): Completable = shoppertiseApi.logout()
}
