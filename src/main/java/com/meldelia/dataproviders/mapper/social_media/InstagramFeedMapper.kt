/*
 * Converts an Instagram feed response into a domain InstagramFeed, delegating each feed entry to
 * an IgFeedMapper built with the response's username.
 */
package com.meldelia.dataproviders.mapper.social_media

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.instagram_feed.InstagramFeedResponseModel
import com.meldelia.domain.entities.social_media.InstagramFeed
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstagramFeedMapper @Inject constructor() : Mapper<InstagramFeed, InstagramFeedResponseModel>() {
    override fun transform(item: InstagramFeedResponseModel?): InstagramFeed {
        val igFeeds = InstagramFeed(
            username = item?.username ?: UUID.randomUUID().toString(),
            packageName = item?.packageName
        )
        item?.let { itemValue ->
            itemValue.username?.let { username ->
                igFeeds.feeds = itemValue.feeds?.map {
                    IgFeedMapper(username).transform(it)
                } ?: listOf()
            }
        }
        return igFeeds
    }
}
