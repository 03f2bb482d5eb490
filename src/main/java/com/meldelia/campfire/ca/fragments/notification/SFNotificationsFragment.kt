/*
 * Shows the Marketing Cloud inbox messages in a swipe-to-refresh list and keeps that list in step
 * with the SDK. Nothing SDK-related happens until requestSdk hands over the instance; onSdkReady
 * then registers for inbox changes, wires the adapter and the refresh gesture, and does a first
 * fetch. User actions on an item, dismissAll and the EventBus events all call refreshInbox, and
 * most of them then run fetchMessagesFromSdk, which repaints the list, switches between list and
 * empty text, and calls onItemsUpdate. EventBus registration spans onStart to onStop, while the
 * inbox listener spans onSdkReady to onDestroyView.
 */
package com.meldelia.campfire.ca.fragments.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.adapters.SFNotificationAdapter
import com.meldelia.campfire.ca.events.NewSFNotificationEvent
import com.meldelia.campfire.ca.events.SFNotificationUpdatedEvent
import com.orhanobut.logger.Logger
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import io.github.anderscheow.library.kotlin.gone
import io.github.anderscheow.library.kotlin.toast
import io.github.anderscheow.library.kotlin.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.alert

class SFNotificationsFragment : Fragment(), InboxMessageManager.InboxResponseListener ,
    SFNotificationAdapter.OnActionListener {

    /**
     * Called at the end of every fetchMessagesFromSdk, after the adapter has the new items, so a
     * host can re-read counts.
     */
    var onItemsUpdate : (() -> Unit)? = null
    /**
     * Stays null until onSdkReady runs with a context; each call of onSdkReady replaces it with a
     * new adapter.
     */
    var messagesAdapter: SFNotificationAdapter?   = null

    /**
     * Set only inside the requestSdk callback; dismissAll and the adapter callbacks read it
     * unguarded, so calling dismissAll before delivery throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sdk: MarketingCloudSdk

    /**
     * Looked up from the fragment's current view on each access; null while no view exists.
     */
    private val refreshLayout: SwipeRefreshLayout?
        get() = view?.findViewById<View>(com.meldelia.meldelia.R.id.swipe_refresh_layout) as? SwipeRefreshLayout
    private val recyclerView: RecyclerView?
        get() = view?.findViewById<View>(R.id.recycler_view) as? RecyclerView
    private val emptyView: TextView?
        get() = view?.findViewById<View>(R.id.text_view_empty) as? TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sf_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty text shows until the first fetch decides between it and the list.
        emptyView?.visible()

        // sdk is assigned before onSdkReady because everything in onSdkReady reads it.
        MarketingCloudSdk.requestSdk {
            sdk = it

            onSdkReady()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // onSdkReady registered this fragment only once sdk was set, and does so again for a new view.
        if (::sdk.isInitialized) sdk.inboxMessageManager.unregisterInboxResponseListener(this)
    }

    override fun onStart() {
        super.onStart()

        // Events posted while the fragment is stopped are not delivered to the subscribers below.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    private fun onSdkReady() {
        Logger.d("[SFNF] sdk ready")

        // From here on, onInboxMessagesChanged repaints the list whenever the SDK reports a
        // change.
        sdk.inboxMessageManager.registerInboxResponseListener(this)

        // With no context the adapter stays null, so fetchMessagesFromSdk skips setItems and only
        // toggles visibility.
        context?.let { context ->
            messagesAdapter = SFNotificationAdapter(context, this)

            recyclerView?.let { recyclerView ->
                recyclerView.adapter = messagesAdapter
                recyclerView.layoutManager = LinearLayoutManager(context)

                Logger.d("[SFNF] recycler view configured")
            }
        }

        refreshLayout?.let { refreshLayout ->
            refreshLayout.setOnRefreshListener {
                // Only a failed refresh stops the spinner here; on success it is left for
                // fetchMessagesFromSdk to clear.
                sdk.inboxMessageManager.refreshInbox { success ->
                    if (!success) {
                        refreshLayout.isRefreshing = false
                    }
                }
            }

            Logger.d("[SFNF] refresh layout configured")
        }

        fetchMessagesFromSdk()

    }

    /**
     * Reads the SDK's current message list, so with 0 messages the list is hidden and the empty
     * text shown, and with 3 messages the reverse; it then hands them to the adapter, stops the
     * spinner and notifies onItemsUpdate.
     */
    private fun fetchMessagesFromSdk() {
        val messages = sdk.inboxMessageManager.messages

        if (messages.size <= 0) {
            recyclerView?.gone()
            emptyView?.visible()
        } else {
            emptyView?.gone()
            recyclerView?.visible()
        }

        messagesAdapter?.setItems(messages)
        refreshLayout?.isRefreshing = false

        onItemsUpdate?.invoke()

        Logger.d("[SFNF] messages fetched")
    }

    override fun onInboxMessagesChanged(messages: MutableList<InboxMessage>) {
        Logger.d("[SFNF] messages changed")

        fetchMessagesFromSdk()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMessage(event: NewSFNotificationEvent) {
        // An EventBus post can arrive before requestSdk has delivered the instance; onSdkReady
        // fetches the messages then.
        if (!::sdk.isInitialized) return

        // The fetch runs whether or not the refresh succeeded, so a failed refresh still repaints
        // from the messages the SDK already holds.
        sdk.inboxMessageManager.refreshInbox { success ->

            fetchMessagesFromSdk()

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessagesUpdated(event: SFNotificationUpdatedEvent) {
        if (!::sdk.isInitialized) return

        // Only refreshes; the list changes here only if the SDK then calls onInboxMessagesChanged.
        sdk.inboxMessageManager.refreshInbox { success ->

            Logger.d("[SFNF] refreshing inbox")

        }
    }

    fun dismissAll() {
        Logger.d("[SFNF] dimissing all messages...")

        // Marks every message deleted first, so the following refresh and fetch reflect the
        // removal.
        sdk.inboxMessageManager.markAllMessagesDeleted()
        sdk.inboxMessageManager.refreshInbox { success ->
            fetchMessagesFromSdk()

            Logger.d("[SFNF] all messages dismissed")

        }
    }

    override fun onItemViewed(adapter: SFNotificationAdapter, inboxMessage: InboxMessage) {
        // Read messages are skipped, so viewing an item again does not trigger another refresh.
        if (!inboxMessage.read()) {
            Logger.d("[SFNF] marking message ${inboxMessage.id()} as read....")

            sdk.inboxMessageManager.setMessageRead(inboxMessage)
            sdk.inboxMessageManager.refreshInbox { success ->
                fetchMessagesFromSdk()

            }
        }
    }

    override fun onLearnMoreClicked(adapter: SFNotificationAdapter, inboxMessage: InboxMessage) {
        // The open event is tracked before the URL is tried, so it is counted even when no app can
        // show it.
        sdk.analyticsManager.trackInboxOpenEvent(inboxMessage)

        val uri = Uri.parse(inboxMessage.url())
        val i = Intent(Intent.ACTION_VIEW, uri)

        // startActivity throws when no activity handles ACTION_VIEW for the URI; any exception
        // here is reported as a missing browser.
        try {
            startActivity(i)
        } catch (e: Exception) {
            toast("No browser application is installed")
        }
    }

    override fun onDismissedClicked(adapter: SFNotificationAdapter,
                                    inboxMessage: InboxMessage
    ) {
        // Deletion happens only on confirmation; the empty noAction means cancel just closes the
        // dialog.
        showYesNoAlertDialog(message = getString(R.string.notifications_confirm_dismiss),
            yesButtonText = R.string.btn_yes, noButtonText = R.string.btn_cancel, cancellable = true,
            yesAction = {
                Logger.d("[SFNF] deleting message ${inboxMessage.id()}...")

                sdk.inboxMessageManager.deleteMessage(inboxMessage)

                sdk.inboxMessageManager.refreshInbox { success ->
                    fetchMessagesFromSdk()

                    Logger.d("[SFNF] message ${inboxMessage.id()} deleted")

                }
            }, noAction = {
            })
    }

    /**
     * A button text of 0 falls back to the platform's yes or no string; each button runs its
     * action and then dismisses, and nothing is shown while the fragment has no context.
     */
    private fun showYesNoAlertDialog(message: CharSequence, title: CharSequence? = null,
                                     yesButtonText: Int = 0, noButtonText: Int = 0,
                                     cancellable: Boolean = false, yesAction: () -> Unit,
                                     noAction: () -> Unit) {
        context?.apply {
            alert(message, title) {
                this.isCancelable = cancellable

                if (yesButtonText == 0) {
                    positiveButton(android.R.string.yes) {
                        yesAction()
                        it.dismiss()
                    }
                } else {
                    positiveButton(yesButtonText) {
                        yesAction()
                        it.dismiss()
                    }
                }

                if (noButtonText == 0) {
                    negativeButton(android.R.string.no) {
                        noAction()
                        it.dismiss()
                    }
                } else {
                    negativeButton(noButtonText) {
                        noAction()
                        it.dismiss()
                    }
                }

            }.show()
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to be recreated.
         */
        fun newInstance() = SFNotificationsFragment()
    }
}
