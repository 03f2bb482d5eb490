/*
 * Groups an account's feed items; each item carries Android, iOS and browser links and a
 * thumbnail.
 */
package com.meldelia.domain.entities.social_media

data class InstagramFeed(
    val username: String,
    val packageName: String?
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var feeds: List<IgFeed> = ArrayList()

    data class IgFeed(
        val feedId: String?,
        val username: String,
        val androidUrl: String?,
        val browserUrl: String?,
        val companyCode: String?,
        val feedType: String?,
        val iosUrl: String?,
        val thumbnailUrl: String?
    ) {
        var id: Int? = null
    }
}
