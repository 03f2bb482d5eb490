/*
 * Drives the splash screen through its start paths: a guest, a signed-in member, a member whose
 * expired token is refreshed or refused, and a forced update. Each test builds the splash activity
 * and idles the looper until a visible state appears. It then checks the exact requests the
 * backend recorded, the stored token and the next started activity. A new backend is started
 * before each test and stopped after it, so recorded requests never carry over from one test to
 * the next.
 */
package com.meldelia.campfire.ca

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import backend.VersionInfo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meldelia.campfire.ca.AppTestSupport.idleUntil
import com.meldelia.campfire.ca.AppTestSupport.startedActivity
import com.meldelia.campfire.ca.AppTestSupport.visibleTexts
import com.meldelia.campfire.ca.activities.login_v2.LoginV2Activity
import com.meldelia.campfire.ca.activities.main.MainActivity
import com.meldelia.campfire.ca.activities.onboarding.OnboardingActivity
import com.meldelia.campfire.ca.activities.store_locations.StoreLocationsActivity
import com.meldelia.campfire.ca.managers.UserManager
import com.meldelia.campfire.ca.tools.Preference
import com.meldelia.domain.entities.auth.OAuthAccessToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The splash (session check, forced update) and the guest buttons, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() { backend = AppTestSupport.startBackend() }

    @After fun tearDown() = backend.stop()

    /**
     * setup() takes the activity through create, start and resume, so its start work is already
     * posted when this returns.
     */
    private fun splash() = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()

    private fun onScreen(activity: Activity, view: View): Boolean {
        val rect = Rect()
        // getGlobalVisibleRect is false for a hidden or fully clipped view; the top check also
        // requires the view to begin inside the window's height, so a button laid out below the
        // screen does not count.
        return view.getGlobalVisibleRect(rect) && rect.top < activity.window.decorView.height
    }

    @Test
    fun guestStartShowsTheButtonsAndEachOpensItsPage() {
        val splash = splash()
        val logIn = splash.requireViewById<Button>(R.id.button_log_in)
        // Waiting on the log-in button rather than a fixed time lets the splash finish both
        // backend calls first.
        idleUntil(15_000, "the guest buttons") { onScreen(splash, logIn) }

        // a guest token from client credentials, kept for the guest calls, then the version check
        assertEquals(listOf("POST /oauth/token", "POST /api/v1/app/latestVersion"), backend.requests)
        // The backend keys its sessions by access token, so looking up the saved token shows that
        // what the app stored is the guest token the backend issued.
        assertEquals("guest", backend.sessions.getValue(Preference.prefAccessToken).scope)
        // A guest start sets no member token.
        assertNull(UserManager.token)
        assertTrue(visibleTexts(splash).containsAll(listOf("Log in", "Join now", "Member benefits", "Find a store")))

        logIn.performClick()
        // Each click's intent is read and removed from the application's started queue in turn, so
        // clicks and reads must stay in the same order.
        assertEquals(LoginV2Activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        splash.requireViewById<Button>(R.id.button_sign_up).performClick()
        shadowOf(app).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://shop.example/customer/account/create/", it.dataString)
        }
        splash.requireViewById<Button>(R.id.button_menu).performClick()
        assertEquals("https://shop.example/brand/member.html", shadowOf(app).nextStartedActivity.dataString)
        splash.requireViewById<Button>(R.id.button_store_locations).performClick()
        assertEquals(StoreLocationsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun memberStartLandsOnTheHomeTab() {
        AppTestSupport.signInMember(backend)
        splash()
        val intent = startedActivity()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Only the first two requests are fixed; later ones depend on what Home loads.
        assertEquals(listOf("POST /api/v1/app/latestVersion", "GET /api/v1/account/info"), backend.requests.take(2))

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(R.id.tab_home, main.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        idleUntil(15_000, "the member's name on Home") { visibleTexts(main).any { "Alex" in it } }
    }

    @Test
    fun expiredMemberTokenIsRefreshedBeforeTheVersionCheck() {
        val session = backend.sessionFor(AppTestSupport.MEMBER_LOGIN)
        // The token's time is set two days back (2 × 86,400,000 ms), far past the 3,600,000 ms
        // passed last, so the splash treats it as expired and refreshes before anything else.
        UserManager.token = OAuthAccessToken(System.currentTimeMillis() - 2 * 86_400_000L, session.accessToken,
            session.tokenType, session.refreshToken, 3_600_000L)
        (app as Shoppertise).clearAppComponent()

        splash()
        assertEquals(MainActivity::class.java.name, startedActivity().component!!.className)
        assertEquals(listOf("POST /oauth/token", "POST /api/v1/app/latestVersion", "GET /api/v1/account/info"),
            backend.requests.take(3))
        // the refreshed token is kept and is the one the member calls were made with
        assertNotEquals(session.accessToken, UserManager.token!!.accessToken)
        // The backend maps the new access token to the member's record, which shows the refresh
        // was for the same member.
        assertEquals("MF-000123", backend.sessions.getValue(UserManager.token!!.accessToken).memberFk)
    }

    @Test
    fun aRefusedTokenRefreshLeavesTheGuestButtons() {
        val session = backend.sessionFor(AppTestSupport.MEMBER_LOGIN)
        UserManager.token = OAuthAccessToken(System.currentTimeMillis() - 2 * 86_400_000L, session.accessToken,
            session.tokenType, "ended-elsewhere", 3_600_000L)
        (app as Shoppertise).clearAppComponent()

        val splash = splash()
        idleUntil(15_000, "the guest buttons") { onScreen(splash, splash.requireViewById<Button>(R.id.button_log_in)) }
        // Only the refresh is sent: neither a version check nor a guest token follows, and no
        // screen is started.
        assertEquals(listOf("POST /oauth/token"), backend.requests)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun mandatoryNewerVersionBlocksAtTheSplash() {
        // A version code 100 above the build, flagged true and released a minute ago, makes the
        // update mandatory here.
        backend.latestVersion = VersionInfo(BuildConfig.VERSION_CODE + 100, true, System.currentTimeMillis() - 60_000)
        AppTestSupport.signInMember(backend)
        val splash = splash()
        // ShadowAlertDialog keeps the latest dialog shown during the test.
        idleUntil(15_000, "the update dialog") { ShadowAlertDialog.getLatestAlertDialog() != null }

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.app_update_body), shadowOf(dialog).message)
        // The dialog can't be dismissed by back or by a touch outside, so updating is the only way
        // on.
        assertFalse(shadowOf(dialog).isCancelable)
        // Runs the looper 1.5 s more with a predicate that never holds, swallowing the timeout, to
        // show that nothing else starts and the account call is never made.
        runCatching { idleUntil(1_500, "nothing more") { false } }
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse("GET /api/v1/account/info" in backend.requests)

        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The button's handler posts to the main looper, so the looper is idled before checking.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The started intent's data names this app's package, and the splash finishes behind it.
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.contains(app.packageName))
        assertTrue(splash.isFinishing)
    }
}
