// Plain stand-in for the Marketing Cloud SDK's analytics (see MarketingCloudSdk): tracked inbox
// opens are kept in memory instead of being sent.
package com.salesforce.marketingcloud.analytics

import com.salesforce.marketingcloud.messages.inbox.InboxMessage

class AnalyticsManager internal constructor() {
    private val opened = mutableListOf<String>()

    /** Ids of the inbox messages opened so far, oldest first. */
    val openedInboxMessageIds: List<String>
        get() = synchronized(opened) { opened.toList() }

    fun trackInboxOpenEvent(message: InboxMessage) {
        synchronized(opened) { opened.add(message.id()) }
    }
}
