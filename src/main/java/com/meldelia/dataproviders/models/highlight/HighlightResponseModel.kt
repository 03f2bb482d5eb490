/*
 * Carries a highlight's text, image and link, plus optional web content and its call-to-action
 * label and URL.
 */
package com.meldelia.dataproviders.models.highlight

data class HighlightResponseModel(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val url: String? = null,
    val hasWebContent: Boolean,
    val webContent: String? = null,
    val webCtaUrl: String? = null,
    val webCtaLabel: String? = null
)
