/*
 * Supplies Instagram feed data to the domain layer. It asks the factory for a social media data
 * source and passes the request and the feed mapper straight through.
 */
package com.meldelia.dataproviders.repositories

import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.social_media.InstagramFeedMapper
import com.meldelia.domain.api.request.social_media.InstagramFeedRequestModel
import com.meldelia.domain.entities.social_media.InstagramFeed
import com.meldelia.domain.repositories.SocialMediaRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Class that represents Social Media Data Repository implementation
 */
class SocialMediaDataRepository @Inject constructor(private val dataFactory: DataFactory,
                                                    private val instagramFeedMapper: InstagramFeedMapper)
    : SocialMediaRepository {
    // region Override Function
    override fun getInstagramFeed(model: InstagramFeedRequestModel?): Observable<InstagramFeed> {
        // A null request model throws NullPointerException here. Otherwise the source's Observable
        // is returned unchanged, with no caching or thread switching.
        return dataFactory.createSocialMediaDataSource().getInstagramFeed(model!!, instagramFeedMapper)
    }
    // endregion
}
