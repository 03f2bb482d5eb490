/*
 * Contract for saving an analytics record, reporting only completion or error.
 */
package com.meldelia.dataproviders.datasource.analytics

import com.meldelia.domain.api.request.analytics.SaveAnalyticsRequestModel

import io.reactivex.Completable

interface AnalyticsDataStore {

    fun saveAnalytics(model: SaveAnalyticsRequestModel): Completable

}
