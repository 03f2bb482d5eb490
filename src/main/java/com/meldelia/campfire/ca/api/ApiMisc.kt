/*
 * Provides the shared OkHttp client setup for the API layer. constructOkhttpClient puts the
 * caller's interceptor ahead of a logging interceptor, sets 30-second read and write timeouts and
 * attaches an authenticator if one is given. It then passes the builder to addTlsSpec, which
 * finishes the build. The header-name constants are what the auth interceptors use to set request
 * headers.
 */
package com.meldelia.campfire.ca.api

import android.os.Build

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient

const val ACCEPT = "Accept"
const val USER_AGENT = "User-Agent"
const val AUTHORISATION = "Authorization"

/**
 * Builds a new logging interceptor on each call, so no two clients share an instance.
 */
fun getLoggingInterceptor(): LoggingInterceptor {
    return LoggingInterceptor.Builder()
        .loggable(false)
        .setLevel(Level.BASIC)
        .log(4)
        .request("Request")
        .response("Response")
        .build()
}

fun addTlsSpec(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient {
    // On API level 19 and below, the default connection specs are replaced by two specs. One is
    // MODERN_TLS with its suite list extended by two ECDHE-ECDSA CBC suites. The other is
    // CLEARTEXT, so plain http URLs can still connect. Newer levels keep the builder's default
    // specs.
    if (Build.VERSION.SDK_INT <= 19) {
        val specs = mutableListOf<CipherSuite>()
        // cipherSuites() is nullable, so nothing is copied when it returns null. In that case the
        // spec lists only the two suites added below.
        ConnectionSpec.MODERN_TLS.cipherSuites()?.let { specs.addAll(it) }
        specs.add(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA)
        specs.add(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA)
        okHttpClientBuilder.connectionSpecs(
            listOf(
                ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .cipherSuites(*specs.toTypedArray())
                    .build(), ConnectionSpec.CLEARTEXT
            )
        )
    }
    return okHttpClientBuilder.build()
}

fun constructOkhttpClient(
    additionalInterceptor: Interceptor,
    authenticator: Authenticator? = null
): OkHttpClient {
    val builder = OkHttpClient.Builder()
        .addInterceptor(additionalInterceptor)
        .addInterceptor(getLoggingInterceptor())
        .writeTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
    // Only the Bearer client passes an authenticator; the Basic client leaves OkHttp's default.
    authenticator?.let { builder.authenticator(it) }
    return addTlsSpec(builder)
}
