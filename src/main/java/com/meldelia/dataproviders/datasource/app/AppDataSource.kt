/*
 * Fetches the app version record from the server and maps it to the domain Version. The API
 * request runs on the worker scheduler and its callbacks arrive on the post-execution scheduler.
 * The outcome is relayed to subscribers through a Single emitter built here.
 */
package com.meldelia.dataproviders.datasource.app

import com.meldelia.dataproviders.mapper.app.VersionMapper
import com.meldelia.dataproviders.models.version.VersionResponseModel
import com.meldelia.dataproviders.services.api.ShoppertiseApi
import com.meldelia.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.meldelia.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.meldelia.domain.api.request.version.VersionRequestModel
import com.meldelia.domain.entities.app.Version
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.usecases.error
import com.meldelia.domain.usecases.success
import com.orhanobut.logger.Logger

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataSource @Inject constructor(
    private val shoppertiseApi: ShoppertiseApi,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : AppDataStore {

    override fun getVersion(model: VersionRequestModel, mapper: VersionMapper): Single<Version> {
        // Single.create is cold, so every subscription to the returned Single issues its own API
        // request.
        return Single.create<Version> { emitter ->
            shoppertiseApi.getVersion(model)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribe(object : SingleObserverRetrofit<VersionResponseModel>() {
                    override fun onResponseSuccess(responseData: VersionResponseModel?) {
                        Logger.i("Version retrieved")
                        // A successful response with no body is routed to
                        // NULL_RESPONSE_DATA_ERROR_EXCEPTION instead of reaching the mapper, so
                        // the mapper only ever sees a non-null model.
                        responseData?.let {
                            emitter.success(mapper.transform(it))
                        } ?: emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                    }

                    override fun onFailure(throwable: Throwable) {
                        // The base handler runs first, then the same throwable is passed on to the
                        // Single's subscriber unchanged.
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }

}
