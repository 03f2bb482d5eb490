/*
 * token is a computed property with no backing field. The getter rebuilds an OAuthAccessToken from
 * five Preference values on every read, and the setter spreads one token back across them. Reads
 * therefore always reflect whatever Preference currently holds, including writes made elsewhere.
 */
package com.meldelia.campfire.ca.managers

import com.meldelia.campfire.ca.tools.Preference
import com.meldelia.domain.entities.auth.OAuthAccessToken

/**
 * The member's OAuth token, kept in Preference. A guest token is written straight to
 * Preference.prefAccessToken and never passes through here, so a non-null token means a member is
 * logged in. Setting null logs the member out (Preference.logout()).
 */
object UserManager {

    var token: OAuthAccessToken?
        get() = if (Preference.prefIsLoggedIn && Preference.prefAccessToken.isNotEmpty()) {
            // Arguments are positional in this order: created date, access token, type, refresh
            // token, expiry.
            OAuthAccessToken(
                Preference.prefTokenCreatedDate,
                Preference.prefAccessToken,
                Preference.prefTokenType,
                Preference.prefRefreshToken,
                Preference.prefTokenExpiry
            )
        } else {
            null
        }
        set(value) {
            if (value == null) {
                Preference.logout()
            } else {
                // The five fields are written before prefIsLoggedIn, and the flag is set last.
                Preference.prefAccessToken = value.accessToken
                Preference.prefTokenType = value.tokenType
                Preference.prefRefreshToken = value.refreshToken
                Preference.prefTokenExpiry = value.expiresIn
                Preference.prefTokenCreatedDate = value.createdDate
                Preference.prefIsLoggedIn = true
            }
        }
}
