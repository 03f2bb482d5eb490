/*
 * Sets User-Agent and a Bearer Authorization header on each request. Unlike the Basic interceptor,
 * it leaves the Accept header as the caller set it.
 */
package com.meldelia.campfire.ca.api.interceptors

import com.meldelia.campfire.ca.api.AUTHORISATION
import com.meldelia.campfire.ca.api.USER_AGENT

import okhttp3.Interceptor
import okhttp3.Response

@Suppress("Unused")
class BearerAuthInterceptor(private val userAgent: String, token: String) : Interceptor {
    /**
     * The token is fixed at construction, so a refreshed token needs a new interceptor and a new
     * client.
     */
    private val credentials: String = "Bearer $token"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(USER_AGENT, userAgent)
            .header(AUTHORISATION, credentials)
            .build()
        return chain.proceed(request)
    }
}
