/*
 * Stamps every request going through the chain with Accept, User-Agent and a Basic Authorization
 * header, then passes it on.
 */
package com.meldelia.campfire.ca.api.interceptors

import com.meldelia.campfire.ca.api.ACCEPT
import com.meldelia.campfire.ca.api.AUTHORISATION
import com.meldelia.campfire.ca.api.USER_AGENT

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class BasicAuthInterceptor(
    private val userAgent: String, username: String, password: String
) : Interceptor {
    /**
     * The encoded Basic credential is computed once at construction. Changing the username or
     * password requires building a new interceptor.
     */
    private val credentials: String = Credentials.basic(username, password)

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing value with the same name, so these three values override
        // whatever the caller set.
        val request = chain.request().newBuilder()
            .header(ACCEPT, "*/*")
            .header(USER_AGENT, userAgent)
            .header(AUTHORISATION, credentials)
            .build()
        return chain.proceed(request)
    }
}
