/*
 * Declares an Instagram feed fetch that emits InstagramFeed values as an Observable for the given
 * request model.
 */
package com.meldelia.domain.repositories

import com.meldelia.domain.api.request.social_media.InstagramFeedRequestModel
import com.meldelia.domain.entities.social_media.InstagramFeed

import io.reactivex.Observable

interface SocialMediaRepository {

    fun getInstagramFeed(model: InstagramFeedRequestModel?): Observable<InstagramFeed>

}
