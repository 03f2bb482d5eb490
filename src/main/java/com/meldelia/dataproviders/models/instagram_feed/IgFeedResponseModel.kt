/*
 * Holds one feed entry's ID, type and its Android, iOS, browser and thumbnail links; every field
 * defaults to null.
 */
package com.meldelia.dataproviders.models.instagram_feed

data class IgFeedResponseModel(
    val androidUrl: String? = null,
    val browserUrl: String? = null,
    val companyCode: String? = null,
    val feedId: String? = null,
    val feedType: String? = null,
    val iosUrl: String? = null,
    val thumbnailUrl: String? = null
)
