/*
 * Forwards analytics save requests to the analytics data source that the data factory provides on
 * each call.
 */
package com.meldelia.dataproviders.repositories

import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.domain.api.request.analytics.SaveAnalyticsRequestModel
import com.meldelia.domain.repositories.AnalyticsRepository
import io.reactivex.Completable
import javax.inject.Inject

class AnalyticsDataRepository @Inject constructor(
    private val dataFactory: DataFactory
) : AnalyticsRepository {

    /**
     * For a null model, the assertion throws right away instead of signalling an error through the
     * Completable.
     */
    override fun saveAnalytics(model: SaveAnalyticsRequestModel?): Completable {
        return dataFactory.createAnalyticsDataSource().saveAnalytics(model!!)
    }
}
