/*
 * Fetches the active and published campaign lists from the remote API and turns them into domain
 * Campaign lists. Each method wraps the API's Single in a new Single.create, so no request is made
 * until the returned Single is subscribed, and each subscription makes its own request. The
 * request runs on the thread executor's scheduler and results arrive on the post-execution
 * scheduler, where the caller-supplied mapper converts the response models.
 */
package com.meldelia.dataproviders.datasource.campaign

import com.meldelia.dataproviders.mapper.campaign.CampaignMapper
import com.meldelia.dataproviders.models.campaign.CampaignResponseModel
import com.meldelia.dataproviders.services.api.ShoppertiseApi
import com.meldelia.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.meldelia.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.meldelia.domain.entities.campaign.Campaign
import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor
import com.meldelia.domain.usecases.error
import com.meldelia.domain.usecases.success
import com.orhanobut.logger.Logger

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance; the two injected schedulers decide where the request runs and where its
 * callbacks run.
 */
@Singleton
class CampaignDataSource @Inject constructor(
    private val shoppertiseApi: ShoppertiseApi,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : CampaignDataStore {

    override fun getActiveGames(mapper: CampaignMapper): Single<List<Campaign>> {
        return Single.create { emitter ->
            shoppertiseApi.getActiveGames()
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : SingleObserverRetrofit<List<CampaignResponseModel>>() {
                        // Runs on the post-execution scheduler because of observeOn, so the
                        // mapper's transform also runs there rather than on the request thread.
                        override fun onResponseSuccess(responseData: List<CampaignResponseModel>?) {
                            Logger.i("Active games retrieved")
                            // A successful response with no body still fails the Single, so
                            // subscribers never get null; an empty list goes to the mapper
                            // unchanged.
                            if (responseData != null) {
                                emitter.success(mapper.transform(responseData)) // Domain model
                            } else {
                                emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                            }
                        }

                        // Failures reach the emitter unchanged, after the base observer's own
                        // handling in super.
                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    /**
     * Same flow as getActiveGames; only the endpoint and the log text differ.
     */
    override fun getPublishedGames(mapper: CampaignMapper): Single<List<Campaign>> {
        return Single.create { emitter ->
            shoppertiseApi.getPublishedGames()
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(object : SingleObserverRetrofit<List<CampaignResponseModel>>() {
                        override fun onResponseSuccess(responseData: List<CampaignResponseModel>?) {
                            Logger.i("Published games retrieved")
                            if (responseData != null) {
                                emitter.success(mapper.transform(responseData)) // Domain model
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
    }

}
