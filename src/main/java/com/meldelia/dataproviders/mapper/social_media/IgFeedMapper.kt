/*
 * Turns one Instagram feed response item into a domain IgFeed, copying its fields and adding the
 * username passed to the constructor.
 */
package com.meldelia.dataproviders.mapper.social_media

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.instagram_feed.IgFeedResponseModel
import com.meldelia.domain.entities.social_media.InstagramFeed

class IgFeedMapper(
    private val username: String
) : Mapper<InstagramFeed.IgFeed, IgFeedResponseModel>() {
    /**
     * A null item still yields an IgFeed: every copied field is null and only username is set.
     */
    override fun transform(item: IgFeedResponseModel?): InstagramFeed.IgFeed =
        InstagramFeed.IgFeed(
            androidUrl = item?.androidUrl,
            browserUrl = item?.browserUrl,
            companyCode = item?.companyCode,
            feedId = item?.feedId,
            feedType = item?.feedType,
            iosUrl = item?.iosUrl,
            thumbnailUrl = item?.thumbnailUrl,
            username = username
        )
}
