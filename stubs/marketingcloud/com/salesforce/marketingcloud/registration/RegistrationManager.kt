// Plain stand-in for the Marketing Cloud SDK's registration manager (see MarketingCloudSdk): the
// contact key and attributes are kept in memory. Every committed edit that changes them, and every change of push
// state or token, registers again; listeners get that registration on the main thread.
package com.salesforce.marketingcloud.registration

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

class RegistrationManager internal constructor() {

    interface RegistrationEventListener {
        fun onRegistrationReceived(registration: Registration)
    }

    private val listeners = CopyOnWriteArrayList<RegistrationEventListener>()
    private val main = Handler(Looper.getMainLooper())
    private val attributeValues = mutableMapOf<String, String>()
    private var pushEnabled = false
    private var systemToken: String? = null

    @Volatile
    var contactKey: String? = null
        private set

    val attributes: Map<String, String>
        get() = synchronized(this) { attributeValues.toMap() }

    fun edit(): Editor = Editor()

    fun registerForRegistrationEvents(listener: RegistrationEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun unregisterForRegistrationEvents(listener: RegistrationEventListener) {
        listeners.remove(listener)
    }

    /** Called by the push manager when push is switched or the token changes. */
    internal fun pushChanged(enabled: Boolean, token: String?) {
        synchronized(this) {
            pushEnabled = enabled
            systemToken = token
        }
        register()
    }

    /**
     * Builds the registration from local state and posts it to listeners at once, with no server
     * round trip; the SDK reports registrations the server has handled.
     */
    private fun register() {
        val registration = synchronized(this) { Registration(contactKey, attributeValues.toMap(), pushEnabled, systemToken) }
        main.post { listeners.forEach { it.onRegistrationReceived(registration) } }
    }

    /** Changes made through an editor apply together on [commit]. */
    inner class Editor internal constructor() {
        private var newContactKey: String? = null
        private val set = mutableMapOf<String, String?>()
        private val cleared = mutableSetOf<String>()

        fun setContactKey(contactKey: String): Editor = apply { newContactKey = contactKey }

        /** A null value clears the attribute. */
        fun setAttribute(key: String, value: String?): Editor = apply {
            cleared.remove(key)
            set[key] = value
        }

        fun clearAttribute(key: String): Editor = apply {
            set.remove(key)
            cleared.add(key)
        }

        /** An edit that changes nothing sends no new registration. */
        fun commit(): Boolean {
            val changed = synchronized(this@RegistrationManager) {
                val before = contactKey to attributeValues.toMap()
                newContactKey?.let { contactKey = it }
                cleared.forEach { attributeValues.remove(it) }
                set.forEach { (key, value) -> if (value == null) attributeValues.remove(key) else attributeValues[key] = value }
                before != contactKey to attributeValues.toMap()
            }
            if (changed) register()
            return true
        }
    }
}
