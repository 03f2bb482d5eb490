/*
 * Builds a client whose only extra interceptor is the Basic one and which has no authenticator;
 * each call creates a new OkHttpClient.
 */
package com.meldelia.campfire.ca.api.interceptors

import com.meldelia.campfire.ca.api.constructOkhttpClient

import okhttp3.OkHttpClient

class BasicOkhttpClient(private val basicAuthInterceptor: BasicAuthInterceptor) {
    fun getBasicOkhttpClient(): OkHttpClient {
        return constructOkhttpClient(basicAuthInterceptor)
    }
}
