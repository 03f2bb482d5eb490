// Stand-in for LoggingInterceptor (com.ihsanbal.logging), which no registry serves: an OkHttp
// interceptor that writes each call to the Android log at the chosen level, written from the
// project's caller (api/ApiMisc.kt) with only the members it uses.
package com.ihsanbal.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!builder.isLoggable || builder.level == Level.NONE) {
            return chain.proceed(request)
        }

        val requestLog = StringBuilder("--> ${request.method()} ${request.url()}")
        if (builder.level == Level.HEADERS) requestLog.append('\n').append(request.headers())
        if (builder.level == Level.BODY) {
            request.body()?.let { body ->
                val buffer = Buffer()
                body.writeTo(buffer)
                requestLog.append('\n').append(buffer.readUtf8())
            }
        }
        Log.println(builder.priority, builder.requestTag, requestLog.toString())

        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000

        val responseLog = StringBuilder("<-- ${response.code()} ${response.message()} ${response.request().url()} (${tookMs}ms)")
        if (builder.level == Level.HEADERS) responseLog.append('\n').append(response.headers())
        if (builder.level == Level.BODY) responseLog.append('\n').append(response.peekBody(MAX_BODY).string())
        Log.println(builder.priority, builder.responseTag, responseLog.toString())
        return response
    }

    class Builder {
        internal var isLoggable = true
        internal var level = Level.BASIC
        internal var priority = Log.INFO
        internal var requestTag = "LoggingI"
        internal var responseTag = "LoggingI"

        /** False turns logging off altogether. */
        fun loggable(isLoggable: Boolean): Builder = apply { this.isLoggable = isLoggable }

        fun setLevel(level: Level): Builder = apply { this.level = level }

        /** Android log priority, e.g. [Log.INFO]. */
        fun log(priority: Int): Builder = apply { this.priority = priority }

        /** Log tag of the request lines. */
        fun request(tag: String): Builder = apply { requestTag = tag }

        /** Log tag of the response lines. */
        fun response(tag: String): Builder = apply { responseTag = tag }

        fun build(): LoggingInterceptor = LoggingInterceptor(this)
    }

    private companion object {
        const val MAX_BODY = 1024L * 1024L
    }
}
