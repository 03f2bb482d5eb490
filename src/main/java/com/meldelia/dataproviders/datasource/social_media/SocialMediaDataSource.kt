/*
 * Serves an Instagram feed for a company, preferring the network and falling back on a Room cache.
 * getInstagramFeed picks the path by connectivity: online it concatenates a remote stream, whose
 * errors are swallowed, with a local stream, and offline it reads only the cache. The remote path
 * maps the API response, stores it to the database in the background and emits it. The local path
 * rebuilds the feed from two DAO lookups. Both paths report a missing feed with
 * NULL_RESPONSE_DATA_ERROR_EXCEPTION.
 */
package com.meldelia.dataproviders.datasource.social_media

import android.app.Application

import com.meldelia.dataproviders.mapper.social_media.InstagramFeedMapper
import com.meldelia.dataproviders.models.instagram_feed.InstagramFeedResponseModel
import com.meldelia.dataproviders.services.api.ShoppertiseApi
import com.meldelia.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.meldelia.dataproviders.services.room.RoomService
import com.meldelia.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.meldelia.domain.api.request.social_media.InstagramFeedRequestModel
import com.meldelia.domain.entities.social_media.InstagramFeed
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.usecases.error
import com.meldelia.domain.usecases.next

import com.orhanobut.logger.Logger

import io.github.anderscheow.library.kotlin.isConnectedToInternet
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import org.jetbrains.anko.doAsync

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SocialMediaDataSource @Inject constructor(private val application: Application,
                                                private val shoppertiseApi: ShoppertiseApi,
                                                private val roomService: RoomService,
                                                internal val threadExecutor: ThreadExecutor,
                                                internal val postExecutionThread: PostExecutionThread)
    : SocialMediaDataStore {

    /******************************** Public API ********************************/

    override fun getInstagramFeed(model: InstagramFeedRequestModel,
                                  mapper: InstagramFeedMapper): Observable<InstagramFeed> {
        return if (application.isConnectedToInternet()) {
            // Online, subscribers may see two feeds in order: the fresh remote one, then the
            // cached one. materialize, filter and dematerialize drop a remote error notification,
            // so the remote stream simply completes and concat still moves on to the local read.
            Observable.concat(
                    getInstagramFeedFromRemote(model, mapper)
                            .subscribeOn(threadExecutor.getScheduler())
                            .materialize()
                            .filter { !it.isOnError }
                            .dematerialize(),
                    getInstagramFeedFromLocal().subscribeOn(threadExecutor.getScheduler()))
        } else {
            // Offline, the cache read gets no subscribeOn, so its DAO queries run on whatever
            // thread subscribes.
            getInstagramFeedFromLocal()
        }
    }

    /******************************** Remote ********************************/

    private fun getInstagramFeedFromRemote(model: InstagramFeedRequestModel,
                                           mapper: InstagramFeedMapper): Observable<InstagramFeed> {
        // Wraps the callback-style Retrofit Single in an Observable, and results are delivered on
        // the post-execution scheduler.
        return Observable.create { emitter ->
            shoppertiseApi.getInstagramFeeds(model.companyCode)
                    .subscribeOn(threadExecutor.getScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(object : SingleObserverRetrofit<InstagramFeedResponseModel>() {
                        override fun onResponseSuccess(responseData: InstagramFeedResponseModel?) {
                            Logger.i("Instagram feed retrieved")
                            // A successful call with an empty body becomes an error rather than an
                            // emission.
                            responseData?.let {
                                val instagramFeed = mapper.transform(responseData)
                                // The save is started before emitting but runs on its own
                                // background thread.
                                saveInstagramFeedToDb(instagramFeed)

                                emitter.next(instagramFeed)
                            } ?: emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)

                            // Forwarded as an error, which getInstagramFeed then filters out when
                            // online.
                            emitter.error(throwable)
                        }
                    })
        }
    }


    /******************************** Local ********************************/

    private fun getInstagramFeedFromLocal(): Observable<InstagramFeed> {
        return Observable.create { emitter: ObservableEmitter<InstagramFeed> ->
            var instagramFeed: InstagramFeed? = null

            roomService.socialMediaDao().apply {
                val feed = findInstagramFeed()

                feed?.run {
                    // Posts are looked up by the stored feed's username, and if none are found the
                    // feed keeps its own feeds value.
                    val igFeeds = findIgFeeds(feed.username)

                    igFeeds?.run {
                        feed.feeds = igFeeds
                    }
                    instagramFeed = feed
                }
            }

            instagramFeed?.run {
                emitter.next(this)
            } ?: emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
        }
    }

    /**
     * Writes the feed row first and then its posts, off the calling thread via doAsync.
     */
    private fun saveInstagramFeedToDb(instagramFeed: InstagramFeed) {
        doAsync {
            roomService.socialMediaDao().apply {
                insertInstagramFeed(instagramFeed).let {
                    insertIgFeeds(instagramFeed.feeds)
                }
            }
        }
    }

}
