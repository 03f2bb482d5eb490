/*
 * Declares how a company's highlights are loaded as RxJava streams, with the caller supplying the
 * mapper that turns API responses into domain entities.
 */
package com.meldelia.dataproviders.datasource.highlight

import com.meldelia.dataproviders.mapper.highlight.HighlightMapper
import com.meldelia.domain.api.request.highlight.HighlightRequestModel
import com.meldelia.domain.entities.highlight.Highlight
import io.reactivex.Observable
import io.reactivex.Single

interface HighlightDataStore {
    /**
     * The element type is nullable, but HighlightDataSource completes instead of emitting null
     * when mapping fails.
     */
    fun getHighlight(model: HighlightRequestModel, mapper: HighlightMapper): Observable<Highlight?>
    fun getActiveHighlights(model: HighlightRequestModel, mapper: HighlightMapper): Single<List<Highlight>>
    fun getFeaturedHighlights(model: HighlightRequestModel, mapper: HighlightMapper): Single<List<Highlight>>
}
