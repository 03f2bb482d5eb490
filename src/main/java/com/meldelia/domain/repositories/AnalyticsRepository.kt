/*
 * Declares an analytics save that signals only completion or error through Completable.
 */
package com.meldelia.domain.repositories

import com.meldelia.domain.api.request.analytics.SaveAnalyticsRequestModel

import io.reactivex.Completable

interface AnalyticsRepository {

    fun saveAnalytics(model: SaveAnalyticsRequestModel?): Completable

}
