// Plain stand-in for Firebase Remote Config, a service that is not rebuilt here: the values come
// from remote_config_defaults.json (beside this folder's packages, on the class path) instead of
// the cloud. A value that is a JSON object or array is served as its JSON text. Only the members
// the project calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {

    private var active: Map<String, String>? = null

    /**
     * Reads the values and makes them the active ones. The task's result is true when the active
     * values changed; it fails when the data file is missing or not a JSON object.
     */
    @Synchronized
    fun fetchAndActivate(): Task<Boolean> = try {
        // The class-path file is read again on every call, with no minimum fetch interval, whereas
        // the real client fetches from the server.
        val fetched = fetch()
        val changed = fetched != active
        active = fetched
        Tasks.forResult(changed)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** The active value of [key], or "" when there is none (or nothing was activated yet). */
    @Synchronized
    fun getString(key: String): String = active?.get(key) ?: ""

    private fun fetch(): Map<String, String> {
        val stream = FirebaseRemoteConfig::class.java.getResourceAsStream("/$DATA_FILE")
            ?: throw IllegalStateException("$DATA_FILE is not on the class path")
        val json = JSONObject(stream.bufferedReader().use { it.readText() })
        return json.keys().asSequence().associateWith { key ->
            val value = json.get(key)
            if (value is String) value else value.toString()
        }
    }

    companion object {
        private const val DATA_FILE = "remote_config_defaults.json"
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
