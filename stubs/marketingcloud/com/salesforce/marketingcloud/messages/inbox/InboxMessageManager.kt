// Plain stand-in for the Marketing Cloud SDK's inbox (see MarketingCloudSdk): an in-memory list of
// messages. Listeners are called on the main thread.
package com.salesforce.marketingcloud.messages.inbox

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

class InboxMessageManager internal constructor() {

    fun interface InboxRefreshListener {
        fun onRefreshComplete(successful: Boolean)
    }

    interface InboxResponseListener {
        fun onInboxMessagesChanged(messages: MutableList<InboxMessage>)
    }

    private val all = mutableListOf<InboxMessage>()
    private val responseListeners = CopyOnWriteArrayList<InboxResponseListener>()
    private val main = Handler(Looper.getMainLooper())

    /** The messages not deleted, newest first. */
    val messages: MutableList<InboxMessage>
        get() = synchronized(all) {
            all.filter { !it.isDeleted }.sortedByDescending { it.sendDateUtc()?.time ?: Long.MAX_VALUE }.toMutableList()
        }

    val unreadMessageCount: Int
        get() = synchronized(all) { all.count { !it.isDeleted && !it.isRead } }

    /** A message arrives in the inbox (replacing one with the same id); listeners are told. */
    fun addMessage(message: InboxMessage) {
        synchronized(all) {
            all.removeAll { it.id() == message.id() }
            all.add(message)
        }
        notifyChanged()
    }

    fun setMessageRead(message: InboxMessage) = change { find(message)?.isRead = true }

    fun deleteMessage(message: InboxMessage) = change { find(message)?.isDeleted = true }

    fun markAllMessagesDeleted() = change { all.forEach { it.isDeleted = true } }

    /** Reloads the inbox: [listener] gets the outcome, then the response listeners the messages. */
    fun refreshInbox(listener: InboxRefreshListener) {
        main.post {
            listener.onRefreshComplete(true)
            notifyNow()
        }
    }

    fun registerInboxResponseListener(listener: InboxResponseListener) {
        responseListeners.addIfAbsent(listener)
    }

    fun unregisterInboxResponseListener(listener: InboxResponseListener) {
        responseListeners.remove(listener)
    }

    private fun find(message: InboxMessage): InboxMessage? = all.firstOrNull { it.id() == message.id() }

    private fun change(block: () -> Unit) {
        synchronized(all) { block() }
        notifyChanged()
    }

    private fun notifyChanged() {
        main.post { notifyNow() }
    }

    private fun notifyNow() {
        responseListeners.forEach { it.onInboxMessagesChanged(messages) }
    }
}
