// Stand-in for LoggingInterceptor (com.ihsanbal.logging), which no registry serves: an OkHttp
// interceptor that writes each call's request and response lines to the Android log, written from the
// project's caller (api/ApiMisc.kt) with only the members it uses.
package com.ihsanbal.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!builder.isLoggable) {
            return chain.proceed(request)
        }

        Log.println(builder.priority, builder.requestTag, "--> ${request.method()} ${request.url()}")

        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000

        Log.println(builder.priority, builder.responseTag,
            "<-- ${response.code()} ${response.message()} ${response.request().url()} (${tookMs}ms)")
        return response
    }

    /**
     * setLevel here ignores its argument, so every level logs the same request and response lines;
     * in the library the level picks how much is logged.
     */
    class Builder {
        internal var isLoggable = true
        internal var priority = Log.INFO
        internal var requestTag = "LoggingI"
        internal var responseTag = "LoggingI"

        /** False turns logging off altogether. */
        fun loggable(isLoggable: Boolean): Builder = apply { this.isLoggable = isLoggable }

        /** BASIC, the one level there is: request and response lines. */
        fun setLevel(level: Level): Builder = this

        /** Android log priority, e.g. [Log.INFO]. */
        fun log(priority: Int): Builder = apply { this.priority = priority }

        /** Log tag of the request lines. */
        fun request(tag: String): Builder = apply { requestTag = tag }

        /** Log tag of the response lines. */
        fun response(tag: String): Builder = apply { responseTag = tag }

        fun build(): LoggingInterceptor = LoggingInterceptor(this)
    }
}
