/*
 * Pairs a username and package name with an optional list of feed entries.
 */
package com.meldelia.dataproviders.models.instagram_feed

data class InstagramFeedResponseModel(
    val packageName: String? = null,
    val username: String? = null,
    val feeds: List<IgFeedResponseModel>? = null
)
