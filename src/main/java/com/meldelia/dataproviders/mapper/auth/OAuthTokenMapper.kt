/*
 * Converts an OAuth token response into the domain OAuthAccessToken, scaling its lifetime and
 * filling defaults for absent fields.
 */
package com.meldelia.dataproviders.mapper.auth

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.oauthtoken.OAuthAccessTokenResponseModel
import com.meldelia.domain.entities.auth.OAuthAccessToken
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OAuthTokenMapper @Inject constructor(): Mapper<OAuthAccessToken, OAuthAccessTokenResponseModel>() {

  override fun transform(item: OAuthAccessTokenResponseModel?): OAuthAccessToken {
    return OAuthAccessToken(
        createdDate = item?.createdDate ?: Calendar.getInstance().timeInMillis,
        accessToken = item?.accessToken ?: "",
        tokenType = item?.tokenType ?: "",
        refreshToken = item?.refreshToken ?: "",
        expiresIn = item?.expiresIn?.times(1000) ?: Calendar.getInstance().timeInMillis)
  }

}
