// Stand-in for LoggingInterceptor (com.ihsanbal.logging), which no registry serves: written from the
// project's caller (api/ApiMisc.kt) with only the members it uses.
package com.ihsanbal.logging

/** How much of each call is logged: the project asks for request and response lines (method, url, code, time). */
enum class Level {
    /**
     * Only BASIC exists here; the library's Level also has NONE, HEADERS and BODY.
     */
    BASIC
}
