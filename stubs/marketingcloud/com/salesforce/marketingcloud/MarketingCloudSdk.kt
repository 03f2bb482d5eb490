// Plain stand-in for the Salesforce Marketing Cloud SDK, a push and marketing-inbox service that is
// not rebuilt here: registration, push state and the inbox live in memory on this device. Only the
// members the project calls, plus init (for the Application) and InboxMessageManager.addMessage
// (the way a message arrives, e.g. from a test).
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.analytics.AnalyticsManager
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager

class MarketingCloudSdk private constructor(context: Context) {

    fun interface WhenReadyListener {
        fun ready(sdk: MarketingCloudSdk)
    }

    val registrationManager = RegistrationManager()
    val pushMessageManager = PushMessageManager(context, registrationManager)
    val inboxMessageManager = InboxMessageManager()
    val analyticsManager = AnalyticsManager()

    companion object {
        private var instance: MarketingCloudSdk? = null
        private val waiting = mutableListOf<WhenReadyListener>()

        /** Sets the SDK up once; listeners that asked for it before are then handed it. */
        @JvmStatic
        fun init(context: Context) {
            // Set-up here needs only a context and reports nothing, unlike the SDK, whose init
            // also takes a configuration and an initialization listener.
            val ready = synchronized(this) {
                if (instance != null) return
                instance = MarketingCloudSdk(context.applicationContext)
                waiting.toList().also { waiting.clear() }
            }
            ready.forEach { it.ready(instance!!) }
        }

        /** Hands the SDK to [listener] now when it is set up, else once init has run. */
        @JvmStatic
        fun requestSdk(listener: WhenReadyListener) {
            val sdk = synchronized(this) { instance.also { if (it == null) waiting.add(listener) } }
            sdk?.let { listener.ready(it) }
        }
    }
}
