/*
 * Declares highlight queries that all take the same nullable request model type: one highlight as
 * an Observable with a nullable element type, and featured or active highlights as one-shot lists.
 */
package com.meldelia.domain.repositories

import com.meldelia.domain.api.request.highlight.HighlightRequestModel
import com.meldelia.domain.entities.highlight.Highlight

import io.reactivex.Observable
import io.reactivex.Single

interface HighlightRepository {

    fun getHighlight(model: HighlightRequestModel?): Observable<Highlight?>

    fun getFeaturedHighlights(model: HighlightRequestModel?): Single<List<Highlight>>

    fun getActiveHighlights(model: HighlightRequestModel?): Single<List<Highlight>>

}
