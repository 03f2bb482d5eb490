/*
 * Turns one analytics event into a SaveAnalyticsRequestModel stamped with the app's version name
 * and code and a fixed platform name. It then hands the model to SaveAnalyticsUseCase with an
 * observer that adds no handling of its own.
 */
package com.meldelia.campfire.ca.services

import com.meldelia.campfire.ca.BuildConfig
import com.meldelia.domain.api.request.analytics.SaveAnalyticsRequestModel
import com.meldelia.domain.usecases.analytics.SaveAnalyticsUseCase
import com.meldelia.domain.usecases.base.DefaultCompletableObserver

import javax.inject.Inject

/**
 * Sends each analytics event to the backend; the result is only logged.
 */
class AnalyticsService @Inject constructor(
    private val saveAnalyticsUseCase: SaveAnalyticsUseCase
) {

    /**
     * params may be null and is passed through unchanged as parameters; eventName is required.
     */
    fun saveAnalytics(eventName: String, params: Map<String, String>?) {
        val model = SaveAnalyticsRequestModel(
            appVersionName = BuildConfig.VERSION_NAME,
            appVersionCode = BuildConfig.VERSION_CODE,
            platformName = PLATFORM_NAME,
            eventName = eventName,
            parameters = params
        )

        // Returns once execute is called and gives no success or failure back to its caller. The
        // anonymous DefaultCompletableObserver overrides nothing.
        saveAnalyticsUseCase.execute(
            object : DefaultCompletableObserver() {},
            SaveAnalyticsUseCase.Params.createQuery(model)
        )
    }

    companion object {
        /**
         * Sent unchanged as platformName with every event.
         */
        private const val PLATFORM_NAME = "LAN-android-consumer"
    }
}
