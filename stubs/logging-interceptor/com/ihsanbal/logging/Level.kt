// Stand-in for LoggingInterceptor (com.ihsanbal.logging), which no registry serves: written from the
// project's caller (api/ApiMisc.kt) with only the members it uses.
package com.ihsanbal.logging

/** How much of each call is logged. */
enum class Level {
    /** Nothing. */
    NONE,
    /** Request and response lines (method, url, code, time). */
    BASIC,
    /** Those lines and the headers. */
    HEADERS,
    /** Those lines and the bodies. */
    BODY
}
