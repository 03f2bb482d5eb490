/*
 * Declares the single Instagram feed lookup that social media data sources implement.
 */
package com.meldelia.dataproviders.datasource.social_media

import com.meldelia.dataproviders.mapper.social_media.InstagramFeedMapper
import com.meldelia.domain.api.request.social_media.InstagramFeedRequestModel
import com.meldelia.domain.entities.social_media.InstagramFeed

import io.reactivex.Observable

interface SocialMediaDataStore {

    /**
     * Returns an Observable, so implementations may emit more than one feed.
     */
    fun getInstagramFeed(model: InstagramFeedRequestModel, mapper: InstagramFeedMapper)
            : Observable<InstagramFeed>

}
