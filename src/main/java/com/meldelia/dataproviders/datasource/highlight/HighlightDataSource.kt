/*
 * Fetches a company's highlights from the remote API and turns each callback-based response into
 * an RxJava stream of domain entities. Every method follows the same path. The request uses the
 * model's company code and is sent on the thread executor's scheduler. The callback runs on the
 * post-execution scheduler, and the response is mapped with the caller's mapper before the result
 * or error is pushed to the wrapping emitter. A null response body becomes
 * NULL_RESPONSE_DATA_ERROR_EXCEPTION, and transport failures are passed on as they arrive.
 */
package com.meldelia.dataproviders.datasource.highlight

import android.app.Application
import com.meldelia.dataproviders.mapper.highlight.HighlightMapper
import com.meldelia.dataproviders.models.highlight.HighlightResponseModel
import com.meldelia.dataproviders.services.api.ShoppertiseApi
import com.meldelia.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.meldelia.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.meldelia.domain.api.request.highlight.HighlightRequestModel
import com.meldelia.domain.entities.highlight.Highlight
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.usecases.error
import com.meldelia.domain.usecases.next
import com.meldelia.domain.usecases.success
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HighlightDataSource @Inject
constructor(
        private val application: Application,
        val shoppertiseApi: ShoppertiseApi,
        val threadExecutor: ThreadExecutor,
        val postExecutionThread: PostExecutionThread) : HighlightDataStore {

    // Emits at most one mapped highlight. If the mapper returns null, the stream ends with no
    // value; if the body is missing, it ends with an error.
    override fun getHighlight(model: HighlightRequestModel, mapper: HighlightMapper): Observable<Highlight?> {
        // Nothing is requested until subscription, and each new subscriber triggers its own API
        // call, because the request is made inside the create block.
        return Observable.create({ subscriber ->
            shoppertiseApi
                    .getHighlight(model.companyCode)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : SingleObserverRetrofit<HighlightResponseModel>() {
                        override fun onResponseSuccess(responseData: HighlightResponseModel?) {
                            Logger.i("Highlight retrieved")

                            responseData?.also {
                                val highlight = mapper.transform(responseData)

                                // An unmappable response completes without emitting
                                highlight?.also {
                                    subscriber.next(highlight)
                                } ?: kotlin.run {
                                    subscriber.onComplete()
                                }
                            } ?: run {
                                // A success callback with no body is turned into an error rather
                                // than an empty completion, unlike a body the mapper cannot
                                // convert.
                                subscriber.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                            }
                        }

                        override fun onFailure(throwable: Throwable) {
                            // The base class handling runs first, then the same throwable is
                            // passed on unchanged.
                            super.onFailure(throwable)
                            subscriber.error(throwable)
                        }
                    })
        })
    }

    // Resolves, in a single success, with the list the mapper builds from the whole response list.
    override fun getActiveHighlights(model: HighlightRequestModel, mapper: HighlightMapper): Single<List<Highlight>> {
        return Single.create { emitter ->
            shoppertiseApi
                    .getActiveHighlights(model.companyCode)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : SingleObserverRetrofit<List<HighlightResponseModel>>() {
                        override fun onResponseSuccess(responseData: List<HighlightResponseModel>?) {
                            Logger.i("Highlight retrieved")

                            responseData?.also {
                                val highlight = mapper.transform(responseData)

                                // Success is sent without checking the list's size, so any list
                                // the mapper returns, even an empty one, succeeds.
                                emitter.success(highlight)
                            } ?: run {
                                emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                            }
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    // Same flow as getActiveHighlights; only the endpoint called for the company code differs.
    override fun getFeaturedHighlights(model: HighlightRequestModel, mapper: HighlightMapper): Single<List<Highlight>> {
        return Single.create { emitter ->
            shoppertiseApi
                    .getFeaturedHighlights(model.companyCode)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : SingleObserverRetrofit<List<HighlightResponseModel>>() {
                        override fun onResponseSuccess(responseData: List<HighlightResponseModel>?) {
                            Logger.i("Highlight retrieved")

                            responseData?.also {
                                val highlight = mapper.transform(responseData)

                                emitter.success(highlight)
                            } ?: run {
                                // A null body fails the Single with the shared null-response
                                // exception, matching the other two methods.
                                emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                            }
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }
}
