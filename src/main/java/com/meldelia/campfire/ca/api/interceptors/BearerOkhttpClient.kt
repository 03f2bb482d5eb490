/*
 * Pairs the Bearer interceptor with TokenAuthenticator, so a rejected token sends the app to
 * onboarding. Each call builds a new OkHttpClient.
 */
package com.meldelia.campfire.ca.api.interceptors

import com.meldelia.campfire.ca.api.constructOkhttpClient
import com.meldelia.campfire.ca.api.authenticator.TokenAuthenticator

import okhttp3.OkHttpClient

class BearerOkhttpClient(
    private val bearerAuthInterceptor: BearerAuthInterceptor,
    private val tokenAuthenticator: TokenAuthenticator
) {
    fun getBearerOkhttpClient(): OkHttpClient {
        return constructOkhttpClient(bearerAuthInterceptor, tokenAuthenticator)
    }
}
