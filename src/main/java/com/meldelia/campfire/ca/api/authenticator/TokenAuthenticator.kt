/*
 * When OkHttp reports an authentication failure with code 401 or 403, this sends the app back to
 * onboarding and passes along the failing request's URL. It always returns null, so OkHttp gives
 * up instead of retrying with new credentials.
 */
package com.meldelia.campfire.ca.api.authenticator

import com.meldelia.campfire.ca.Shoppertise

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(private val shoppertise: Shoppertise) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.code() == 401 || response.code() == 403)
            shoppertise.restartAndGotoOnboarding(response.request()?.url()?.toString())
        return null
    }
}
