/*
 * Fetches highlights for the domain layer: a single highlight by request, the active set, or the
 * featured set. Each call forwards the request model and the injected mapper to a highlight data
 * source taken from the data factory.
 */
package com.meldelia.dataproviders.repositories

import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.highlight.HighlightMapper
import com.meldelia.domain.api.request.highlight.HighlightRequestModel
import com.meldelia.domain.entities.highlight.Highlight
import com.meldelia.domain.repositories.HighlightRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class HighlightDataRepository @Inject constructor(
    private val dataFactory: DataFactory,
    private val highlightMapper: HighlightMapper
) : HighlightRepository {

    /**
     * This single lookup declares a nullable item type on an Observable, while the list methods
     * return Single. A null model throws from the assertion before any stream is made.
     */
    override fun getHighlight(model: HighlightRequestModel?): Observable<Highlight?> {
        return dataFactory.createHighlightDataSource().getHighlight(model!!, highlightMapper)
    }

    override fun getActiveHighlights(model: HighlightRequestModel?): Single<List<Highlight>> {
        return dataFactory.createHighlightDataSource().getActiveHighlights(model!!, highlightMapper)
    }

    override fun getFeaturedHighlights(model: HighlightRequestModel?): Single<List<Highlight>> {
        return dataFactory.createHighlightDataSource().getFeaturedHighlights(model!!, highlightMapper)
    }
}
