// Plain stand-in for Firebase Analytics, a service that is not rebuilt here: events and user
// properties are kept in memory (readable by tests) instead of being sent. Only the members the
// project calls, plus the read-back lists.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** One logged event: its name and parameters (null when logged without). */
    class Event(val name: String, val params: Bundle?)

    private val loggedEvents = mutableListOf<Event>()
    private val properties = mutableMapOf<String, String?>()

    /** The events logged so far, oldest first. */
    val events: List<Event>
        get() = synchronized(this) { loggedEvents.toList() }

    /** The user properties set so far; a null value is a cleared property. */
    val userProperties: Map<String, String?>
        get() = synchronized(this) { properties.toMap() }

    fun logEvent(name: String, params: Bundle?) {
        synchronized(this) { loggedEvents.add(Event(name, params?.let { Bundle(it) })) }
    }

    fun setUserProperty(name: String, value: String?) {
        synchronized(this) { properties[name] = value }
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        /** One instance per process, as the app gets it through Dagger. */
        @JvmStatic
        @Synchronized
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): FirebaseAnalytics =
            instance ?: FirebaseAnalytics().also { instance = it }
    }
}
