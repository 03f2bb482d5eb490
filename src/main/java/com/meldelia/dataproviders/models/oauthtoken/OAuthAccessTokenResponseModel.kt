/*
 * Carries an OAuth access token response in mutable properties.
 */
package com.meldelia.dataproviders.models.oauthtoken

data class OAuthAccessTokenResponseModel(
    var createdDate: Long? = null,
    var accessToken: String? = null,
    var tokenType: String = "Basic",
    var refreshToken: String? = null,
    var expiresIn: Long? = null,
    var scope: String? = null
)
