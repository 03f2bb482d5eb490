/*
 * Converts a nullable highlight response model into a Highlight domain entity, including its
 * optional web content and call-to-action fields.
 */
package com.meldelia.dataproviders.mapper.highlight

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.highlight.HighlightResponseModel
import com.meldelia.domain.entities.highlight.Highlight

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HighlightMapper @Inject constructor(): Mapper<Highlight, HighlightResponseModel>() {

    /**
     * hasWebContent is the one defaulted field: a null item or absent flag becomes false, so
     * callers can test it directly, while the other fields pass through as possibly null.
     */
    override fun transform(item: HighlightResponseModel?): Highlight {
        return Highlight(
            id = item?.id,
            title = item?.title,
            description = item?.description,
            imageUrl = item?.imageUrl,
            url = item?.url,
            hasWebContent = item?.hasWebContent ?: false,
            webContent = item?.webContent,
            webCtaUrl = item?.webCtaUrl,
            webCtaLabel = item?.webCtaLabel
        )
    }

}
