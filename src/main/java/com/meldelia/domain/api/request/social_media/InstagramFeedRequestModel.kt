/*
 * Holds the company code for an Instagram feed request, defaulting to "LAN" when no code is
 * passed; it is a plain class, so it has no generated equals or copy.
 */
package com.meldelia.domain.api.request.social_media

class InstagramFeedRequestModel(
    val companyCode: String = "LAN"
)
