/*
 * Sends analytics records to the server by forwarding the request model to the Shoppertise API.
 */
package com.meldelia.dataproviders.datasource.analytics

import android.app.Application

import com.meldelia.dataproviders.services.api.ShoppertiseApi
import com.meldelia.domain.api.request.analytics.SaveAnalyticsRequestModel
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsDataSource @Inject constructor(
    private val application: Application,
    private val shoppertiseApi: ShoppertiseApi,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : AnalyticsDataStore {

    /**
     * Returns the API's Completable as it is, with no subscribeOn or observeOn, so the subscriber
     * decides which threads it runs on.
     */
    override fun saveAnalytics(model: SaveAnalyticsRequestModel): Completable {
        return shoppertiseApi.saveAnalytics(model)
    }

}
