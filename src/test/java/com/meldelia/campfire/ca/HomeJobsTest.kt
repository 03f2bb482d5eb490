/*
 * Checks Home and the screens it leads to, against the local backend and the Marketing Cloud
 * inbox. The tests cover the member card, where each highlight row goes when tapped, and the
 * featured highlights pop-up with the ids it stores as seen. They also cover the member code
 * barcode, the tier ladder with its spend-to-next text, and paging of the point history. openMain
 * signs in, lets the onboarding splash start Main, and waits until Home's data is on screen; most
 * tests then tap a view and build the next activity from the intent Main recorded. Small extension
 * helpers find views, tabs and dialogs by id, tag or class name.
 */
package com.meldelia.campfire.ca

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.meldelia.campfire.ca.AppTestSupport.idleUntil
import com.meldelia.campfire.ca.AppTestSupport.startedActivity
import com.meldelia.campfire.ca.AppTestSupport.visibleTexts
import com.meldelia.campfire.ca.activities.WebContentViewerActivity
import com.meldelia.campfire.ca.activities.WebViewActivity
import com.meldelia.campfire.ca.activities.main.MainActivity
import com.meldelia.campfire.ca.activities.notification.InboxActivity
import com.meldelia.campfire.ca.activities.onboarding.OnboardingActivity
import com.meldelia.campfire.ca.activities.point_history.PointHistoryActivity
import com.meldelia.campfire.ca.activities.tier.TierActivity
import com.meldelia.campfire.ca.tools.Preference
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home, the featured highlights pop-up, the member code, tier details and the point history. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private lateinit var backend: BackendServer

    @Before fun setUp() { backend = AppTestSupport.startBackend() }

    @After fun tearDown() {
        // Marketing Cloud messages that a test added are deleted here so they do not reach the
        // next test's counts.
        MarketingCloudSdk.requestSdk { it.inboxMessageManager.markAllMessagesDeleted() }
        backend.stop()
    }

    /**
     * Builds a highlight in the backend's JSON shape, active and without web content; featured
     * decides whether it joins the pop-up.
     */
    private fun highlight(id: String, title: String, url: String, featured: Boolean) = JsonObject().apply {
        addProperty("id", id); addProperty("title", title); addProperty("url", url)
        addProperty("has_web_content", false); addProperty("active", true); addProperty("featured", featured)
    }

    /** The seeded member through the splash to Main, Home loaded. */
    private fun openMain(): MainActivity {
        // The token must be in place before the splash is built, so that the splash routes to
        // Main.
        AppTestSupport.signInMember(backend)
        // The controller is dropped: it only runs the splash, whose launch of Main startedActivity
        // then picks up.
        Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, startedActivity()).setup().get()
        // The featured call and the Highlights heading are both required, so the pop-up decision
        // and the list have both arrived.
        idleUntil(15_000, "Home's data") { "GET /api/v1/highlight/featured/LAN" in backend.requests && "Highlights" in visibleTexts(main) }
        // Runs the looper for another half second and swallows the timeout, letting trailing calls
        // settle before the test acts.
        runCatching { idleUntil(500) { false } }
        return main
    }

    /**
     * These helpers fail on a missing view instead of returning null.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    /**
     * Main's tabs are fragments tagged like TAB_HOME; the !! fails if that tab was never added.
     */
    private fun MainActivity.tab(tag: String): Fragment = supportFragmentManager.findFragmentByTag(tag)!!
    private fun MainActivity.home() = tab("TAB_HOME")
    private fun MainActivity.selectedTab() = v<BottomNavigationView>(R.id.bottom_navigation).selectedItemId
    private fun click(root: View, id: Int) = assertTrue(root.v<View>(id).performClick())
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity!!

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Home's dialogs live in its child fragment manager and are matched by part of their class
     * name; the result is null once one is dismissed.
     */
    private fun dialog(main: MainActivity, tagPart: String): DialogFragment? =
        main.home().childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.javaClass.simpleName.contains(tagPart) }

    /** Taps row [position] of the list after bringing it into view. */
    private fun RecyclerView.tapRow(position: Int) {
        // Scrolling first makes the RecyclerView bind the row, since
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        scrollToPosition(position)
        idleUntil(5_000, "row $position") { findViewHolderForAdapterPosition(position) != null }
        assertTrue(findViewHolderForAdapterPosition(position)!!.itemView.performClick())
    }

    /**
     * Every point-summary page request in order; the page number is the last path segment, so the
     * second page ends in /2.
     */
    private fun pageRequests() = backend.requests.filter { it.startsWith("GET /api/v1/member/point/summary/") }

    @Test
    fun homeShowsTheMemberAndLeadsOn() {
        // The two added highlights follow the seeded ones at rows 2 and 3: a video link and a
        // plain web page.
        backend.highlights += highlight("HL-3", "Our film", "https://www.youtube.com/watch?v=hl3", false)
        backend.highlights += highlight("HL-4", "Our story", "https://brand.example/story", false)
        // One unread marketing message adds 1 to Home's count.
        MarketingCloudSdk.requestSdk { it.inboxMessageManager.addMessage(InboxMessage("sf-1", "Weekend sale")) }
        val main = openMain()
        val home = main.home().requireView()

        val texts = visibleTexts(home)
        listOf("Alex Chan", "MF-000123", "1,330", "4", "Spend $138 more to reach DIAMOND", "You have new messages",
            "Spring Collection", "Members' Week", "Our film", "Our story").forEach { assertTrue("$it in $texts", it in texts) }
        // 7 brand notifications not viewed plus the unread marketing message
        assertEquals("8", home.v<TextView>(R.id.notification_strip_count).text.toString())

        // The points and rewards tiles switch Main's tab rather than start an activity.
        click(home, R.id.layout_points)
        assertEquals(R.id.tab_points, main.selectedTab())
        click(home, R.id.layout_rewards)
        assertEquals(R.id.tab_rewards, main.selectedTab())
        click(home, R.id.tier_progress_view)
        assertEquals(TierActivity::class.java.name, main.next().component!!.className)
        click(home, R.id.notification_strip_view)
        main.next().let {
            assertEquals(InboxActivity::class.java.name, it.component!!.className)
            // Opened from the strip, the inbox gets NOTIFICATION_OPEN_CF as false.
            assertEquals(false, it.getBooleanExtra("NOTIFICATION_OPEN_CF", true))
        }
        click(home, R.id.layout_member_privilege)
        assertEquals("https://hk.shop.example/brand/member.html", main.next().getStringExtra("WEB_VIEW_URL"))

        val list = home.v<RecyclerView>(R.id.recycler_view_active_highlights)
        // Row 0 links into the shop, so it switches to the Shop tab and loads its URL in that
        // tab's WebView instead of starting an activity.
        list.tapRow(0)
        assertEquals(R.id.tab_shop, main.selectedTab())
        assertEquals("https://hk.shop.example/spring-collection.html",
            shadowOf(main.tab("TAB_SHOP").requireView().v<WebView>(R.id.web_view_shop)).lastLoadedUrl)
        // Row 1 opens WebContentViewerActivity, passing the highlight's title as an extra.
        list.tapRow(1)
        main.next().let {
            assertEquals(WebContentViewerActivity::class.java.name, it.component!!.className)
            assertEquals("Members' Week", it.getStringExtra("WEB_CONTENT_TITLE"))
        }
        // Row 2's video link leaves as a plain ACTION_VIEW intent; row 3 opens the in-app
        // WebViewActivity on its URL.
        list.tapRow(2)
        main.next().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://www.youtube.com/watch?v=hl3", it.dataString) }
        list.tapRow(3)
        main.next().let {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
            assertEquals("https://brand.example/story", it.getStringExtra("WEB_VIEW_URL"))
        }
        // each tap is logged on the backend too: the test ends after the last of those calls
        idleUntil(what = "the taps logged") { backend.analytics.count { it["event_name"]?.asString == "cf_highlight_learn_more_click" } == 4 }
    }

    @Test
    fun featuredHighlightsPopUpOnceAndPages() {
        // A second featured highlight beside the seeded one gives the pop-up two pages.
        backend.highlights += highlight("HL-4", "Our story", "https://brand.example/story", true)
        val main = openMain()
        val popUp = dialog(main, "FeaturedHighlights")!!
        // Only the page shown when the pop-up opens counts as seen; the second is added once it is
        // scrolled to.
        assertEquals(setOf("HL-1"), Preference.prefViewedHighlights)
        val pages = popUp.requireView().v<RecyclerView>(R.id.recycler_view)
        assertEquals(2, pages.adapter!!.itemCount)

        pages.smoothScrollToPosition(1)
        idleUntil(5_000, "the second page") { Preference.prefViewedHighlights == setOf("HL-1", "HL-4") }
        val page2 = pages.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Our story", page2.v<TextView>(R.id.text_view_highlight_title).text.toString())
        click(page2, R.id.text_view_learn_more)
        assertEquals("https://brand.example/story", main.next().getStringExtra("WEB_VIEW_URL"))
        click(popUp.requireView(), com.meldelia.meldelia.R.id.btn_close)
        idleUntil(5_000, "the pop-up to close") { dialog(main, "FeaturedHighlights") == null }

        // the account reloads (back on Home): every featured highlight was seen, so no pop-up
        val featured = backend.requests.count { it.endsWith("highlight/featured/LAN") }
        // updatePointSummary reloads the account. Every featured id is already stored as viewed,
        // so no pop-up should follow.
        main.updatePointSummary()
        idleUntil(10_000, "featured highlights again") { backend.requests.count { it.endsWith("highlight/featured/LAN") } > featured }
        // The extra half second gives a late pop-up time to appear before asserting that none did.
        runCatching { idleUntil(500) { false } }
        assertNull(dialog(main, "FeaturedHighlights"))
    }

    @Test
    fun memberCodeShowsTheBarcodeOfTheMemberFk() {
        val main = openMain()
        click(main.home().requireView(), R.id.btn_member_code)
        // The dialog's view exists only after its fragment transaction has run on the looper.
        idleUntil(5_000, "the member code") { dialog(main, "ScanMemberCode")?.view != null }
        val view = dialog(main, "ScanMemberCode")!!.requireView()
        assertEquals("MF-000123", view.v<TextView>(R.id.text_view_content_info).text.toString())
        // the SILVER member's "1=1.5" and "100=5" read as whole dollars
        view.v<TextView>(R.id.text_view_title).text.toString().let {
            // Only the start and end of the text are pinned down; the earn rate in the middle is
            // left open here.
            assertTrue(it, it.startsWith("Show this code at the counter. Spend \$1 to earn") && it.endsWith("100 pts are worth \$5."))
        }
        // The tier icon is checked by the resource id the shadow drawable was created from.
        assertEquals(R.drawable.ico_tier_silver, shadowOf(view.v<ImageView>(R.id.image_view_vip).drawable).createdFromResId)

        val qr = view.v<ImageView>(com.meldelia.meldelia.R.id.image_view_qr)
        idleUntil(5_000, "the barcode") { qr.drawable is BitmapDrawable }
        val bitmap = (qr.drawable as BitmapDrawable).bitmap
        // Copies the bitmap's ARGB pixels row by row, as ZXing's RGBLuminanceSource expects them.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Decoding with ZXing proves the image is a readable barcode of the member code;
        // HybridBinarizer turns the luminance into black and white first.
        val read = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals(BarcodeFormat.CODE_128, read.barcodeFormat)
        assertEquals("MF-000123", read.text)
    }

    @Test
    fun tierDetailsShowTheLadder() {
        val main = openMain()
        click(main.home().requireView(), R.id.tier_progress_view)
        val tier = start(TierActivity::class.java, main.next())
        // The wait needs both the member's own tier text and the ladder's entries on screen.
        idleUntil(10_000, "the tier") { "Spend \$138 more to reach DIAMOND" in visibleTexts(tier) && "Diamond" in visibleTexts(tier) }
        val texts = visibleTexts(tier)
        listOf("SILVER", "Basic", "Silver", "Diamond", "Join for free", "Spend \$50 in a year", "Spend \$200 in a year")
            .forEach { assertTrue("$it in $texts", it in texts) }
        // each tier's point_algorithm is "amount=points"
        listOf("Earn 1 pts for every \$1 spent", "Earn 1.5 pts for every \$1 spent", "Earn 2 pts for every \$1 spent")
            .forEach { formula -> assertTrue("$formula in $texts", texts.any { it.startsWith("\u2022 $formula") }) }

        // Moving the seeded member to BASIC with a tierAmount of 1250 should move the gap text to
        // the next tier, SILVER.
        backend.member(AppTestSupport.MEMBER_LOGIN)!!.also { it.tier = "BASIC"; it.tierAmount = 1250 }
        // A copy of the first screen's intent starts a fresh TierActivity, which loads the changed
        // member.
        val basic = start(TierActivity::class.java, Intent(tier.intent))
        idleUntil(10_000, "the BASIC member's tier") { "BASIC" in visibleTexts(basic) }
        assertTrue(visibleTexts(basic).toString(), "Spend \$37 more to reach SILVER" in visibleTexts(basic))

        // a tier with no further benefits lists its formula alone
        backend.tiers.single { it.tier == "DIAMOND" }.additionalInfo = null
        val plain = start(TierActivity::class.java, Intent(tier.intent))
        idleUntil(10_000, "the ladder") { "Diamond" in visibleTexts(plain) }
        assertTrue(visibleTexts(plain).toString(), "\u2022 Earn 2 pts for every \$1 spent" in visibleTexts(plain))
    }

    @Test
    fun pointHistoryGroupsByMonthAndItsLinksReachTheShop() {
        val main = openMain()
        // the inbox (opened from Home) opens the point history for a points message (request 113)
        click(main.home().requireView(), R.id.notification_strip_view)
        val inboxIntent = main.next()
        val inboxScreen = Robolectric.buildActivity(InboxActivity::class.java, inboxIntent).setup()
        val inbox = inboxScreen.get()
        // The intent is built from the inbox, but the activity is built directly here rather than
        // launched by a tap.
        val history = start(PointHistoryActivity::class.java, PointHistoryActivity.newIntent(inbox))
        idleUntil(10_000, "the history") { "2025年5月" in visibleTexts(history) && "+80" in visibleTexts(history) }
        // The expiry notice is matched by its opening words only.
        assertTrue(visibleTexts(history).toString(), visibleTexts(history).any { it.startsWith("120 pts will expire on") })
        // the balance Home shows
        assertEquals("1,330", history.v<TextView>(R.id.text_view_points_balance).text.toString())

        // The purchase history link finishes the history screen with result 203.
        click(history.window.decorView, R.id.layout_view_purchase_history)
        assertTrue(history.isFinishing)
        assertEquals(203, shadowOf(history).resultCode)
        // The history's result is handed to the inbox under request 113, and the inbox then
        // finishes with 203 as well.
        shadowOf(inbox).callOnActivityResult(113, 203, shadowOf(history).resultIntent)
        assertEquals(203, shadowOf(inbox).resultCode)
        // Counting the SSO calls before the hand-back lets the wait see the new one.
        val sso = backend.requests.count { it.endsWith("account/ecom/sso") }
        // Main receives the inbox's 203 result under the intent that opened it, and switches to
        // the Shop tab.
        shadowOf(main).receiveResult(inboxIntent, 203, shadowOf(inbox).resultIntent)
        assertEquals(R.id.tab_shop, main.selectedTab())
        val web = main.tab("TAB_SHOP").requireView().v<WebView>(R.id.web_view_shop)
        idleUntil(10_000, "the e-shop at the order history") {
            // The shop must fetch a fresh SSO and then load a URL whose return_url points at the
            // order history.
            backend.requests.count { it.endsWith("account/ecom/sso") } > sso && shadowOf(web).lastLoadedUrl.orEmpty().endsWith("return_url=sales/order/history/")
        }
        // Closes the inbox and waits for its viewed calls before the test ends.
        AppTestSupport.leaveInbox(backend, inboxScreen)
    }

    @Test
    fun pointsTabLoadsTheNextPageAtTheListEndUntilHasNextIsFalse() {
        val main = openMain()
        click(main.home().requireView(), R.id.layout_points)
        val list = main.tab("TAB_POINTS").requireView().v<RecyclerView>(R.id.recycler_view_point_details)
        idleUntil(10_000, "the first page") { (list.adapter?.itemCount ?: 0) > 0 }
        // Scrolling to the last row makes the list ask for the next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil(10_000, "the second page") { pageRequests().any { it.endsWith("/2") } }
        // Scrolls to the end again on each pass, because page 2's rows extend the list while the
        // wait runs.
        idleUntil(10_000, "the oldest entry") { list.scrollToPosition(list.adapter!!.itemCount - 1); "02/03/2025" in visibleTexts(list) }
        // One more second shows whether a third page gets asked for, which the last assertion
        // rules out.
        runCatching { idleUntil(1_000) { false } }
        // 14 entries under 3 month headers: March, begun on page 1, goes on without a second header
        assertEquals(17, list.adapter!!.itemCount)
        assertFalse(pageRequests().toString(), pageRequests().any { it.endsWith("/3") })
    }

    @Test
    fun theTabShownStaysShownWhenMainIsRecreated() {
        AppTestSupport.signInMember(backend)
        Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val screen = Robolectric.buildActivity(MainActivity::class.java, startedActivity()).setup()
        // Points is selected before recreation, and its first page request shows that the tab
        // loaded.
        screen.get().v<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_points
        idleUntil(15_000, "the points") { pageRequests().isNotEmpty() }

        // recreate destroys Main and rebuilds it from its saved state; the selected tab must
        // survive with Home hidden.
        val main = screen.recreate().get()
        assertEquals(R.id.tab_points, main.selectedTab())
        assertTrue(main.tab("TAB_POINTS").isVisible)
        assertFalse(main.home().isVisible)
        // A request beyond the first shows that the rebuilt Points tab loaded its own data.
        idleUntil(15_000, "the points again") { pageRequests().size > 1 }
        runCatching { idleUntil(500) { false } }
    }

    @Test
    fun anEmptyHistoryShowsNoRowsAndAsksForNoMorePages() {
        // The history is cleared before signing in, so the first page comes back empty.
        backend.member(AppTestSupport.MEMBER_LOGIN)!!.pointHistory.clear()
        AppTestSupport.signInMember(backend)
        val history = start(PointHistoryActivity::class.java, PointHistoryActivity.newIntent(RuntimeEnvironment.getApplication()))
        idleUntil(10_000, "the empty history") { pageRequests().isNotEmpty() && "0" in visibleTexts(history) }
        runCatching { idleUntil(1_000) { false } }
        val list = history.v<RecyclerView>(R.id.recycler_view_point_details)
        // Exactly one request: an empty first page must not lead to page 2.
        assertEquals(listOf("GET /api/v1/member/point/summary/LAN/1"), pageRequests())
        // No text with 年, which the month headers use, appears.
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).none { it.contains("年") })
    }
}
