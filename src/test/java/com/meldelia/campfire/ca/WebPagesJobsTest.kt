/*
 * Checks the pages reached from the Account tab and from the inbox, with a member signed in
 * against a backend started for each test. One test follows About us, Rate us and Terms of use
 * through the intents they start. It then drives the terms page's web client with hand-built
 * requests. The other test scrolls the inbox to a message and opens the web content viewer. It
 * shares the message and follows the call-to-action result back through the inbox. Each activity
 * is built from the intent the previous screen started, so every hop is read from Robolectric's
 * started-activity queue.
 */
package com.meldelia.campfire.ca

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meldelia.campfire.ca.AppTestSupport.idleUntil
import com.meldelia.campfire.ca.AppTestSupport.visibleTexts
import com.meldelia.campfire.ca.activities.AboutUsActivity
import com.meldelia.campfire.ca.activities.WebContentViewerActivity
import com.meldelia.campfire.ca.activities.WebViewActivity
import com.meldelia.campfire.ca.activities.main.MainActivity
import com.meldelia.campfire.ca.activities.notification.InboxActivity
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

/** About us, rate us and terms, and the web content viewer from the inbox and the web view. */
@RunWith(RobolectricTestRunner::class)
class WebPagesJobsTest {

    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = AppTestSupport.startBackend()
        // Every test here needs a member session, so one is made before each test.
        AppTestSupport.signInMember(backend)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aboutUsRateUsAndTermsFromAccount() {
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app)).setup().get()
        // Selecting the tab makes the account views reachable by id in the activity.
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_account

        main.requireViewById<View>(R.id.text_view_about_this_app).performClick()
        // The about page is built from the exact intent Main started, so any extras it needs
        // arrive as they would in the app.
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(visibleTexts(about).contains(
            "Campfire rewards you every time you shop with us. Find out more at brand.example."))
        about.requireViewById<View>(R.id.btn_instagram).performClick()
        assertEquals("http://instagram.com/examplebrand", shadowOf(about).nextStartedActivity.dataString)

        main.requireViewById<View>(R.id.layout_rate_us).performClick()
        shadowOf(main).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            // The rate link opens the store page for this package through ACTION_VIEW.
            assertEquals("market://details?id=${app.packageName}", it.dataString)
        }

        main.requireViewById<TextView>(R.id.text_view_terms_of_use).performClick()
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Terms of use", web.requireViewById<Toolbar>(R.id.toolbar).title)
        val page = web.requireViewById<WebView>(R.id.webView)
        // The web view loads the terms page by URL, which the shadow records as the last loaded
        // URL.
        assertEquals("https://brand.example/terms-and-conditions", shadowOf(page).lastLoadedUrl)

        // a mail link goes to the mail app, and a frame in the page loads in its frame
        val client = shadowOf(page).webViewClient
        // Returning true means the client handles the mailto link itself by starting an activity
        // for it.
        assertTrue(client.shouldOverrideUrlLoading(page, link("mailto:help@brand.example", mainFrame = true)))
        assertEquals("mailto:help@brand.example", shadowOf(web).nextStartedActivity.dataString)
        // A request for a frame other than the main one returns false and starts nothing, and the
        // main page's URL stays the last loaded one.
        assertFalse(client.shouldOverrideUrlLoading(page, link("https://video.example/embed", mainFrame = false)))
        assertEquals("https://brand.example/terms-and-conditions", shadowOf(page).lastLoadedUrl)
    }

    /** What the page's view asks its client about when the page navigates. */
    private fun link(url: String, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        // Marked as user-started and not a redirect, as a tapped link would be.
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun webContentFromTheInboxSharesAndItsShopLinkReturnsToTheShop() {
        // The controller is kept so leaveInbox can take the inbox down at the end.
        val inboxScreen = Robolectric.buildActivity(InboxActivity::class.java, InboxActivity.newIntent(app, null, true)).setup()
        val inbox = inboxScreen.get()
        // the message lies further down the list: scroll until its row shows
        val list = inbox.requireViewById<RecyclerView>(R.id.recycler_view_notification)
        try {
            // The predicate either finds the row or scrolls the list by 300 px. scrollBy returns
            // Unit, so the comparison is true and && false keeps the wait going until the row
            // appears or idleUntil times out.
            idleUntil(what = "the message") { findText(inbox.window.decorView, "Members' Week") != null || list.scrollBy(0, 300) == Unit && false }
        } catch (e: AssertionError) {
            // The timeout is rethrown with every visible text, so a failure shows what the list
            // held.
            throw AssertionError("${e.message}; shown: ${visibleTexts(inbox)}")
        }
        var row: View? = findText(inbox.window.decorView, "Members' Week")
        // The title's own view has no click listener. Climbing through the parents reaches the row
        // that handles the tap, or null if none does.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        // The viewer is started for a result, so only the ForResult queue holds it together with
        // its request code.
        val started = shadowOf(inbox).nextStartedActivityForResult
        assertEquals(114, started.requestCode)

        val viewer = Robolectric.buildActivity(WebContentViewerActivity::class.java, started.intent).setup().get()
        assertEquals("Members' Week", viewer.requireViewById<Toolbar>(R.id.toolbar).title)
        // The content is loaded as HTML with a base URL rather than by URL, so the body is read
        // from the recorded data.
        val page = shadowOf(viewer.requireViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("<p>Earn double points on every purchase.</p>"))

        shadowOf(viewer).clickMenuItem(R.id.action_share)
        val chooser = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The one-argument getParcelableExtra is deprecated on newer API levels.
        @Suppress("DEPRECATION")
        assertEquals("Double points all week.",
            (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        // The call-to-action label is checked before it is tapped.
        viewer.requireViewById<Button>(R.id.button_cta).apply { assertEquals("Shop now", text.toString()) }.performClick()
        assertTrue(viewer.isFinishing)
        // Code 203 with the shop path is the result the viewer returns for its call to action.
        assertEquals(203, shadowOf(viewer).resultCode)
        assertEquals("sales/order/history/", shadowOf(viewer).resultIntent.getStringExtra("ESHOP_PATH"))
        // the inbox hands the shop path on to Main
        shadowOf(inbox).receiveResult(started.intent, 203, shadowOf(viewer).resultIntent)
        // The inbox finishes with the same code and path, passing them on.
        assertTrue(inbox.isFinishing)
        assertEquals(203, shadowOf(inbox).resultCode)
        assertEquals("sales/order/history/", shadowOf(inbox).resultIntent.getStringExtra("ESHOP_PATH"))
        AppTestSupport.leaveInbox(backend, inboxScreen)
    }

    /**
     * Depth-first search for a shown TextView whose whole text equals the given text; it returns
     * the first match, or null if there is none.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
