/*
 * Robolectric tests of the two inbox tabs, push handling and analytics, checked against the local
 * backend and the MarketingCloudSdk object. Each test starts a backend, signs the member in and
 * empties the SDK's inbox. It opens screens through open(), which records their controllers so
 * tearDown can close them newest first. Pushes go through deliver, which runs the messaging
 * service on its own single thread and blocks until it returns. State checks read the backend's
 * member, requests and analytics lists, and idleUntil waits for the main looper to catch up.
 */
package com.meldelia.campfire.ca

import android.app.Activity
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Notification
import backend.PointEntry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.meldelia.campfire.ca.AppTestSupport.idleUntil
import com.meldelia.campfire.ca.AppTestSupport.visibleTexts
import com.meldelia.campfire.ca.activities.feedback.FeedbackActivity
import com.meldelia.campfire.ca.activities.main.MainActivity
import com.meldelia.campfire.ca.activities.notification.InboxActivity
import com.meldelia.campfire.ca.firebase.MyFirebaseMessagingService
import com.meldelia.campfire.ca.fragments.notification.CFNotificationsFragment
import com.meldelia.campfire.ca.fragments.notification.SFNotificationsFragment
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.Date
import java.util.concurrent.Executors

/** The brand inbox, the marketing inbox, pushes and analytics: from Home, through the app and the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class InboxJobsTest {

    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication() as Shoppertise
    /**
     * The !! fails the test at once if the signed-in member is missing on the backend.
     */
    private val member get() = backend.member(AppTestSupport.MEMBER_LOGIN)!!
    /**
     * Recounted from the backend on every read, so badge checks compare with the state at that
     * moment.
     */
    private val unread get() = member.notifications.count { !it.viewed }
    /** FCM hands messages to the service on one worker thread of its own. */
    private val fcmThread = Executors.newSingleThreadExecutor()
    /** The screens a test started, closed after it as the user leaving would. */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        backend = AppTestSupport.startBackend()
        AppTestSupport.signInMember(backend)
        // the Marketing Cloud stand-in lives as long as the process: start from an empty inbox
        sdk().inboxMessageManager.markAllMessagesDeleted()
    }

    @After
    fun tearDown() {
        // Newest screen first. runCatching covers controllers a test already finished or destroyed
        // itself.
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        fcmThread.shutdown()
        backend.stop()
    }

    @Test
    fun brandInboxListsOpensDismissesAndClearsAll() {
        val main = startMain().get()
        // The badge shows the unread count as plain text.
        idleUntil(what = "the Home badge") { badge(main) == "$unread" }

        // The intent that started this inbox is kept so its result can be handed back to Main
        // later.
        val (first, inbox) = openBrandInbox(main)
        val cf = fragment<CFNotificationsFragment>(inbox)
        // getItemPosition is nullable; the !! only fails if the adapter returns null rather than
        // -1.
        idleUntil(what = "the brand notifications") { cf.adapter!!.getItemPosition(101)!! >= 0 }
        // shown rows are marked viewed on the backend
        idleUntil(what = "viewed") { backend.requests.contains("POST /api/v1/notification/viewed/101") && member.notifications[0].viewed }

        // a POINT notification asks for feedback on its receipt
        brandRow(cf, 101).performClick()
        val feedback = shadowOf(inbox).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, feedback.component?.className)
        assertEquals("RC-0002", feedback.getStringExtra("FEEDBACK_RECEIPT_DETAILS_NO"))

        // the dismiss button removes one, on the backend and from the list
        brandRow(cf, 102).findViewById<View>(com.meldelia.meldelia.R.id.text_view_dismiss)!!.performClick()
        confirm()
        // Waits for both effects: gone on the backend and gone from the adapter (-1).
        idleUntil(what = "102 dismissed") { member.notifications.none { it.id == 102L } && cf.adapter!!.getItemPosition(102) == -1 }

        // a REWARD notification goes back to Main's My Rewards
        brandRow(cf, 106).performClick()
        assertTrue(inbox.isFinishing)
        // Screens built by Robolectric do not pass results to each other, so the inbox's result is
        // delivered to Main by hand against the first intent.
        shadowOf(main).receiveResult(first, shadowOf(inbox).resultCode, shadowOf(inbox).resultIntent)
        assertEquals(R.id.tab_rewards, main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)

        // "clear all" dismisses every one; back on Main the badge follows
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_home
        val (second, inbox2) = openBrandInbox(main)
        val cf2 = fragment<CFNotificationsFragment>(inbox2)
        idleUntil(what = "the list again") { cf2.adapter!!.getItemPosition(101)!! >= 0 }
        assertTrue(toolbar(inbox2).menu.performIdentifierAction(R.id.action_clear_all, 0))
        confirm()
        idleUntil(what = "all dismissed") { member.notifications.isEmpty() && cf2.view!!.findViewById<View>(R.id.text_view_empty)!!.isShown }
        inbox2.finish()
        // The finished inbox is reported as cancelled with no data; Main must still reload the
        // badge.
        shadowOf(main).receiveResult(second, Activity.RESULT_CANCELED, null)
        // Null means the badge view is hidden, not that it shows zero.
        idleUntil(what = "the badge cleared") { badge(main) == null }
        assertTrue(visibleTexts(main).contains(main.getString(R.string.home_no_notifications)))
    }

    @Test
    fun aRecreatedInboxClearsTheListItShows() {
        val main = startMain().get()
        val (_, first) = openBrandInbox(main)
        idleUntil(what = "the list") { (fragment<CFNotificationsFragment>(first).adapter?.getItemPosition(101) ?: -1) >= 0 }
        // Recreates the inbox controller opened last; the fragment has to be looked up again on
        // the new instance.
        val inbox = screens.last().recreate().get() as InboxActivity
        val cf = fragment<CFNotificationsFragment>(inbox)
        idleUntil(what = "the list again") { (cf.adapter?.getItemPosition(101) ?: -1) >= 0 }

        assertTrue(toolbar(inbox).menu.performIdentifierAction(R.id.action_clear_all, 0))
        confirm()
        idleUntil(what = "all dismissed") { member.notifications.isEmpty() &&
            cf.requireView().findViewById<View>(R.id.text_view_empty)!!.isShown }
    }

    @Test
    fun clearAllOnAnEmptyBrandInbox() {
        // Emptied before Main starts, so the inbox loads an empty list.
        member.notifications.clear()
        val main = startMain().get()
        val (_, inbox) = openBrandInbox(main)
        val cf = fragment<CFNotificationsFragment>(inbox)
        // Also waits for the list request, so the empty state comes from the loaded result and not
        // from before it.
        idleUntil(what = "the empty list") { cf.view!!.findViewById<View>(R.id.text_view_empty)!!.isShown &&
            backend.requests.any { it.startsWith("GET /api/v1/notification/lan/list/") } && cf.adapter!!.itemCount == 0 }
        // nothing to clear: "clear all" is off, so tapping it sends nothing
        assertFalse(clearAll(inbox).isEnabled)
        // A disabled item does not run, so performIdentifierAction returns false and nothing is
        // posted.
        assertFalse(toolbar(inbox).menu.performIdentifierAction(R.id.action_clear_all, 0))
        assertFalse(backend.requests.contains("POST /api/v1/notification/dismissAll"))
    }

    @Test
    fun marketingInboxReadsDeletesAndOpens() {
        val now = System.currentTimeMillis()
        // Sent one hour ago, m2 two hours ago. Messages are sorted newest first, so m1 is row 0
        // and m2 is row 1.
        sdk().inboxMessageManager.addMessage(InboxMessage("m1", "Summer sale starts now", "https://brand.example/summer", Date(now - 3_600_000)))
        sdk().inboxMessageManager.addMessage(InboxMessage("m2", "A new store in Mong Kok", "https://brand.example/stores", Date(now - 7_200_000)))
        val main = startMain().get()
        // The badge adds the two unread marketing messages to the brand unread count.
        idleUntil(what = "the badge with the messages") { badge(main) == "${unread + 2}" }

        main.findViewById<View>(R.id.notification_strip_view)!!.performClick()
        val inbox = open(InboxActivity::class.java, shadowOf(main).nextStartedActivity).get()
        val sf = fragment<SFNotificationsFragment>(inbox)
        val list = sf.view!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        idleUntil(what = "the messages") { visibleTexts(list).containsAll(listOf("Summer sale starts now", "A new store in Mong Kok")) }
        // Showing the messages marks them read in the SDK.
        idleUntil(what = "read") { sdk().inboxMessageManager.unreadMessageCount == 0 }

        // "learn more" opens the message's URL
        row(list, 0).findViewById<View>(R.id.text_view_view_details)!!.performClick()
        val view = shadowOf(inbox).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://brand.example/summer", view.dataString)
        // Opening the details is also reported to the SDK's analytics with the message id.
        assertEquals("m1", sdk().analyticsManager.openedInboxMessageIds.last())

        row(list, 1).findViewById<View>(R.id.text_view_dismiss)!!.performClick()
        confirm()
        // Deletion is only a flag, so the messages list drops m2 and keeps m1.
        idleUntil(what = "m2 deleted") { sdk().inboxMessageManager.messages.map { it.id() } == listOf("m1") &&
            !visibleTexts(list).contains("A new store in Mong Kok") }

        assertTrue(toolbar(inbox).menu.performIdentifierAction(R.id.action_clear_all, 0))
        confirm()
        idleUntil(what = "all deleted") { sdk().inboxMessageManager.messages.isEmpty() &&
            sf.view!!.findViewById<View>(R.id.text_view_empty)!!.isShown }

        // a left inbox no longer follows the marketing inbox
        screens.last().pause().stop().destroy()
        sdk().inboxMessageManager.addMessage(InboxMessage("m3", "Late news"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, sf.messagesAdapter!!.itemCount)
    }

    @Test
    fun foregroundPushesShowABannerAndRefreshMain() {
        val main = startMain().get()
        idleUntil(what = "the Home badge") { badge(main) == "$unread" }
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        service.onNewToken("token-1")
        // The backend stores each push token against the member it was registered for.
        idleUntil(what = "the token registered") { backend.pushTokens["token-1"] == member.memberFk }
        // The same token is handed on to the SDK's push manager.
        assertEquals("token-1", sdk().pushMessageManager.pushToken)

        // two pushes on the same messaging thread: each one shows and refreshes Main
        for (n in 1..2) {
            // Counted before each push, so the later check shows this push refreshed the account.
            val accountCalls = backend.requests.count { it == "GET /api/v1/account/info" }
            // The backend gets the new notification and point entry before the push arrives, so
            // the refresh it starts finds them. The ids are 301 and 302.
            member.notifications.add(Notification().apply { id = 300L + n; category = "POINT"; createdDate = System.currentTimeMillis() })
            member.pointHistory.add(PointEntry(10.0, "PURCHASE", System.currentTimeMillis()))
            deliver(service, "pn_category" to "POINT", "pn_notification_id" to "${300 + n}", "pn_title" to "Points $n", "pn_body" to "You earned 10 points")
            idleUntil(what = "push $n shown and refreshed") { "Points $n" in visibleTexts(main) && badge(main) == "$unread" &&
                backend.requests.count { it == "GET /api/v1/account/info" } > accountCalls }
            // Receipt of each push is logged to the backend under its notification id.
            idleUntil(what = "receive logged") { backend.analytics.any { it.event("cf_notification_receive", "${300 + n}") } }
        }
    }

    @Test
    fun backgroundPushNotifiesAndItsTapOpensTheInbox() {
        val controller = startMain()
        val main = controller.get()
        // Pause and stop put the app in the background, so the push goes to the system tray
        // instead of a banner.
        controller.pause().stop()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        deliver(service, "pn_category" to "REWARD", "pn_notification_id" to "106", "pn_title" to "New reward", "pn_body" to "Your voucher is ready")
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getString(android.app.Notification.EXTRA_TITLE) == "New reward" }
        // The channel the app posts these pushes on.
        assertEquals("General", posted.channelId)

        // the tap brings Main back with the push, which marks it viewed and opens the brand inbox on it
        controller.newIntent(shadowOf(posted.contentIntent).savedIntent).restart().resume()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(InboxActivity::class.java.name, opened.component?.className)
        assertEquals(true, opened.getBooleanExtra("NOTIFICATION_OPEN_CF", false))
        idleUntil(what = "viewed and logged") { member.notifications.single { it.id == 106L }.viewed &&
            backend.analytics.any { it.event("cf_notification_click", "106") } }

        // a marketing push goes to the Marketing Cloud stand-in, which shows it
        controller.pause().stop()
        // Turns push on in the SDK before the marketing push is delivered.
        sdk().pushMessageManager.enablePush()
        // No pn_ keys; this push carries title and alert.
        deliver(service, "title" to "Members' Week", "alert" to "Double points all week")
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .any { it.extras.getString(android.app.Notification.EXTRA_TEXT) == "Double points all week" })

        // a push whose picture cannot be fetched is still shown, as text
        deliver(service, "pn_category" to "REWARD", "pn_notification_id" to "107", "pn_title" to "Picture gone",
            "pn_body" to "Your voucher is ready", "pn_photo_url" to "${BuildConfig.ENDPOINT}no-such-picture.png")
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .any { it.extras.getString(android.app.Notification.EXTRA_TITLE) == "Picture gone" })
        idleUntil(what = "receive logged") { backend.analytics.any { it.event("cf_notification_receive", "107") } }
    }

    @Test
    fun pushOfAnUnknownCategoryStillShowsAndRefreshesTheBadge() {
        val main = startMain().get()
        idleUntil(what = "the Home badge") { badge(main) == "$unread" }
        // Added to the backend first, so the refreshed badge counts it.
        member.notifications.add(Notification().apply { id = 400L; category = "QUEST"; createdDate = System.currentTimeMillis() })
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        deliver(service, "pn_category" to "QUEST", "pn_notification_id" to "400", "pn_title" to "A new quest", "pn_body" to "Try it")
        idleUntil(what = "shown and counted") { "A new quest" in visibleTexts(main) && badge(main) == "$unread" }
    }

    @Test
    fun analyticsEventsReachFirebaseAndTheBackend() {
        val firebase = FirebaseAnalytics.getInstance(app)
        // Events logged before this test are skipped by position.
        val before = firebase.events.size
        startMain()
        idleUntil(what = "the launch event") { backend.analytics.any { it.event("cf_app_launch", null) } }
        assertTrue(firebase.events.drop(before).any { it.name == "cf_app_launch" })
        val sent = backend.analytics.first { it.event("cf_app_launch", null) }
        assertEquals("LAN-android-consumer", sent["platform_name"].asString)
        assertEquals(member.memberFk, sent["member_fk"].asString)
        // The member's mlu is set as a Firebase user property once the account is known.
        idleUntil(what = "the member as user property") { firebase.userProperties["cf_user_mlu"] == member.mlu }
    }

    private fun sdk(): MarketingCloudSdk {
        var sdk: MarketingCloudSdk? = null
        // The !! relies on the callback having run before requestSdk returns.
        MarketingCloudSdk.requestSdk { sdk = it }
        return sdk!!
    }

    private fun startMain(): ActivityController<MainActivity> = open(MainActivity::class.java, MainActivity.newIntent(app))

    private fun <T : Activity> open(type: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }

    /** The Home count next to the notification strip, null when it is hidden. */
    private fun badge(main: Activity): String? =
        main.findViewById<TextView>(R.id.notification_strip_count)!!.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    /** Home's notification strip opens the inbox; the user then picks the brand tab. */
    private fun openBrandInbox(main: MainActivity): Pair<Intent, InboxActivity> {
        main.findViewById<View>(R.id.notification_strip_view)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val inbox = open(InboxActivity::class.java, intent).get()
        // Waits until the toolbar menu is inflated, so clear all can be found.
        idleUntil(what = "the inbox's toolbar") { toolbar(inbox).menu.size() > 0 }
        inbox.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(InboxActivity.TAB_CF_NOTIFICATIONS)!!.select()
        return intent to inbox
    }

    private fun toolbar(inbox: InboxActivity) = inbox.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!

    private fun clearAll(inbox: InboxActivity) = toolbar(inbox).menu.findItem(R.id.action_clear_all)!!

    private inline fun <reified T> fragment(activity: InboxActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun brandRow(cf: CFNotificationsFragment, id: Long): View =
        row(cf.view!!.findViewById<RecyclerView>(R.id.recycler_view_notification)!!, cf.adapter!!.getItemPosition(id)!!)

    private fun row(list: RecyclerView, position: Int): View {
        // Scrolls first; a row off screen has no view holder to return.
        list.scrollToPosition(position)
        var row: View? = null
        idleUntil(what = "row $position") { list.findViewHolderForAdapterPosition(position)?.itemView.also { row = it } != null }
        return row!!
    }

    /** Taps "yes" on the confirmation dialog that shows next. */
    private fun confirm() {
        var yes: View? = null
        idleUntil(what = "the confirmation") {
            // Only a dialog still showing counts. Both the AppCompat and the framework AlertDialog
            // are handled.
            yes = when (val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) {
                is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                else -> null
            }
            yes != null
        }
        yes!!.performClick()
    }

    /** As the host does: a data message built from the push's map, handed over on FCM's thread. */
    private fun deliver(service: MyFirebaseMessagingService, vararg data: Pair<String, String>) {
        // A data-only message: every pair becomes a string extra of the bundle.
        val message = RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } })
        // get() blocks until the service returns and rethrows any exception it threw, wrapped.
        fcmThread.submit { service.onMessageReceived(message) }.get()
    }

    private fun com.google.gson.JsonObject.event(name: String, id: String?) =
        get("event_name")?.asString == name && (id == null || getAsJsonObject("parameters")?.get("id")?.asString == id)
}
