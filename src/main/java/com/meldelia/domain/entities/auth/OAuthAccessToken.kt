/*
 * Access token whose expiry is createdDate plus expiresIn, compared against current epoch
 * milliseconds.
 */
package com.meldelia.domain.entities.auth

import java.util.Calendar

data class OAuthAccessToken(
    val createdDate: Long,
    val accessToken: String,
    val tokenType: String,
    val refreshToken: String,
    val expiresIn: Long
) {

    fun isExpired() = Calendar.getInstance().timeInMillis >= createdDate + expiresIn

    /**
     * For example, created 1000, expiresIn 500 and now 1600 give -100, so the value goes negative
     * once expired.
     */
    fun getValidityPeriod() = (createdDate + expiresIn) - Calendar.getInstance().timeInMillis

    fun getFullToken() = "$tokenType $accessToken"
}
