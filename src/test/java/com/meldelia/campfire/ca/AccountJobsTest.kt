/*
 * Robolectric tests that drive the app's real activities against a BackendServer, started before
 * each test and stopped after it. Each test checks both the screens and what the backend recorded:
 * its request log, sessions, push tokens and deleted accounts. Every step follows one pattern:
 * trigger an action, then let idleUntil wait, within a time limit, for a condition, because
 * replies and dialogs arrive asynchronously. mainAsMember and loginScreen give the two starting
 * points, a signed-in Main screen and the login screen reached from onboarding. Local state is
 * read from the device's dynamic shortcuts and UserManager.token.
 */
package com.meldelia.campfire.ca

import android.content.Intent
import android.content.pm.ShortcutManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meldelia.campfire.ca.AppTestSupport.idleUntil
import com.meldelia.campfire.ca.AppTestSupport.startedActivity
import com.meldelia.campfire.ca.AppTestSupport.visibleTexts
import com.meldelia.campfire.ca.activities.delete_account.DeleteAccountActivity
import com.meldelia.campfire.ca.activities.login_v2.LoginV2Activity
import com.meldelia.campfire.ca.activities.main.MainActivity
import com.meldelia.campfire.ca.activities.onboarding.OnboardingActivity
import com.meldelia.campfire.ca.bundles.ParcelData
import com.meldelia.campfire.ca.fragments.ScanMemberCodeDialogFragment
import com.meldelia.campfire.ca.managers.AppShortcutManager
import com.meldelia.campfire.ca.managers.UserManager
import com.meldelia.campfire.ca.tools.Preference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Log in, log out, delete account and app shortcuts, through the real screens and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Re-read on every use, so assertions see the shortcuts as they stand at that moment, not as
     * they were when the test began.
     */
    private val shortcuts get() = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts

    /**
     * A fresh backend for each test, so each test starts with its own request log, sessions and
     * tokens.
     */
    @Before fun setUp() { backend = AppTestSupport.startBackend() }

    @After fun tearDown() = backend.stop()

    /**
     * setup() runs the activity through create, start, resume and visible, so the returned
     * activity's views exist and respond to clicks.
     */
    private fun <T : android.app.Activity> build(cls: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup()

    /** The texts of the dialog fragment the screen shows last. */
    private fun dialogTexts(activity: FragmentActivity): List<String> {
        // Stays empty until the newest dialog fragment's window shows some text; the wait ends as
        // soon as any text is found.
        var texts = emptyList<String>()
        idleUntil(15_000, "a dialog") {
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog
            texts = dialog?.window?.decorView?.let { visibleTexts(it) } ?: emptyList()
            texts.isNotEmpty()
        }
        // Dismisses every dialog fragment, not only the one read, so the next submit meets no
        // leftover dialog and the next read finds only a new one.
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        return texts
    }

    /** Waits until the latest dialog shows [text], then closes it. */
    private fun alertShows(text: String) = idleUntil(15_000, "an alert showing \"$text\"") {
        // takeIf keeps only a showing dialog that holds the text. dismiss() returns Unit, so the
        // expression is non-null exactly when a matching dialog was found and closed.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && text in visibleTexts(it.window!!.decorView) }?.dismiss() != null
    }

    /** The seeded member on the Main screen, as on a start with a kept member token. */
    private fun mainAsMember(): ActivityController<MainActivity> {
        AppTestSupport.signInMember(backend)
        AppShortcutManager.createAppShortcuts(app) // as the login made them
        val controller = build(MainActivity::class.java, MainActivity.newIntent(app))
        // Waits for the member's given name, which shows that Home has rendered the member's data.
        idleUntil(15_000, "Home") { visibleTexts(controller.get()).any { "Alex" in it } }
        return controller
    }

    private fun loginScreen(): LoginV2Activity {
        val splash = build(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java)).get()
        // Waiting for the version check means onboarding has finished its startup calls before the
        // login button is pressed.
        idleUntil(15_000, "the guest token") { "POST /api/v1/app/latestVersion" in backend.requests }
        splash.requireViewById<Button>(R.id.button_log_in).performClick()
        // startedActivity yields the intent onboarding fired, so the login screen is built with
        // the extras it would really receive.
        return build(LoginV2Activity::class.java, startedActivity(LoginV2Activity::class.java)).get()
    }

    private fun LoginV2Activity.submit(phone: String, password: String) {
        requireViewById<EditText>(R.id.phone_number_input).setText(phone)
        requireViewById<EditText>(R.id.password_input).setText(password)
        requireViewById<Button>(R.id.button_continue).performClick()
    }

    @Test
    fun logInLandsOnHomeAndKeepsTheMember() {
        loginScreen().submit("91234567", AppTestSupport.MEMBER_PASSWORD)

        val intent = startedActivity(MainActivity::class.java)
        // Main must learn that it was opened from login.
        assertTrue(intent.getBooleanExtra(ParcelData.FROM_LOGIN, false))
        assertTrue(backend.requests.containsAll(listOf("POST /api/v1/account/prelogin", "GET /api/v1/account/info")))
        // The session behind the app's new access token must belong to MF-000123, so the kept
        // token is a member token, not a guest one.
        assertEquals("MF-000123", backend.sessions.getValue(UserManager.token!!.accessToken).memberFk)
        // Compared as a set, because only which shortcuts exist is asserted, not their order.
        assertEquals(setOf("SHOW_QR", "MY_REWARDS", "POINTS_HISTORY"), shortcuts.map { it.id }.toSet())
        val main = build(MainActivity::class.java, intent).get()
        assertEquals(R.id.tab_home, main.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        // Built from the very intent login fired, so Home runs with the login extras.
        idleUntil(15_000, "the member's name on Home") { visibleTexts(main).any { "Alex" in it } }

        // the next start goes straight to Main with the kept token
        build(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java))
        startedActivity(MainActivity::class.java)
    }

    @Test
    fun logInErrorsShowWhatTheCodeChooses() {
        val login = loginScreen()
        login.submit("", "secret123")
        // An empty phone number fails format validation, and an empty password fails the required
        // check, both before anything is sent.
        assertEquals(app.getString(R.string.inline_error_phone_format), login.requireViewById<TextView>(R.id.phone_number_input_error).text)
        login.submit("91234567", "")
        assertEquals(app.getString(R.string.inline_error_required), login.requireViewById<TextView>(R.id.password_input_error).text)
        // Neither invalid form reached the network: no prelogin request was made.
        assertTrue(backend.requests.none { it.endsWith("prelogin") })

        // the first API error ever shows the upgrade notice, later ones the dialog for their code
        login.submit("91234567", "wrong")
        // dialogTexts also dismisses this dialog, so the second wrong password produces a fresh
        // one to read.
        assertTrue(app.getString(R.string.upgrade_notice_body) in dialogTexts(login))
        login.submit("91234567", "wrong")
        // A failed login never leaves a token behind.
        assertTrue(app.getString(R.string.error_001102) in dialogTexts(login))
        assertNull(UserManager.token)

        login.requireViewById<TextView>(R.id.text_view_forgot_password).performClick()
        // The forgot-password link leaves the app through an intent, read from the application's
        // started-activity queue.
        assertEquals("https://store.example/customer/account/forgotpassword/", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun appShortcutsOpenTheirTab() {
        val controller = mainAsMember()
        val main = controller.get()
        val tab = { main.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId }
        // Maps each shortcut id to its launch intent so it can be delivered to the running Main,
        // as when the app is already open.
        val byId = shortcuts.associate { it.id to it.intent!! }
        // newIntent delivers onNewIntent to the existing activity rather than starting another
        // one.
        controller.newIntent(byId.getValue("MY_REWARDS"))
        assertEquals(R.id.tab_rewards, tab())
        controller.newIntent(byId.getValue("POINTS_HISTORY"))
        assertEquals(R.id.tab_points, tab())
        controller.newIntent(byId.getValue("SHOW_QR"))
        // SHOW_QR switches no tab; it shows the member-code dialog fragment, so the check looks
        // for that fragment.
        idleUntil(5_000, "the member code") { main.supportFragmentManager.fragments.any { it is ScanMemberCodeDialogFragment } }
    }

    @Test
    fun logOutEndsTheSessionAndReturnsToTheGuestScreen() {
        // Stores a push token before Main starts, so there is a registered token for logout to
        // remove later.
        Preference.setFcmToken("push-token-1")
        val main = mainAsMember().get()
        // pushTokens maps each token to a member, so this waits until the backend ties the token
        // to MF-000123.
        idleUntil(15_000, "the push token registered") { backend.pushTokens["push-token-1"] == "MF-000123" }
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_account
        val account = main.supportFragmentManager.findFragmentByTag("TAB_ACCOUNT")!!
        // Fires the toolbar's logout item directly, which opens a confirmation alert.
        account.requireView().requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_logout, 0)
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.account_confirm_logout), shadowOf(confirm).message)
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs queued main-looper work so the logout steps and the onboarding start are processed
        // before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val onboarding = startedActivity(OnboardingActivity::class.java)
        // The backend side of logout is done once no session belongs to the member.
        idleUntil(15_000, "the logout calls") { backend.sessions.values.none { it.memberFk == "MF-000123" } }
        idleUntil(15_000, "the push token removed") { backend.pushTokens.isEmpty() }
        // The push token must be gone, removed through the notification remove endpoint.
        assertTrue("POST /api/v1/notification/remove" in backend.requests)
        assertNull(UserManager.token)
        // Local state is torn down as well: no shortcuts are left, and Main is finishing.
        assertTrue(shortcuts.isEmpty())
        assertTrue(main.isFinishing)

        // back on the guest screen: a guest token, not the member's
        backend.requests.clear()
        build(OnboardingActivity::class.java, onboarding)
        // the guest screen checks the version with its guest token: the test ends after that call
        idleUntil(15_000, "a guest token and the version check") { "POST /api/v1/app/latestVersion" in backend.requests }
        // The new session has guest scope, not member scope.
        assertTrue(backend.sessions.values.any { it.scope == "guest" })
        // The guest token request comes before anything else the guest screen sends.
        assertEquals("POST /oauth/token", backend.requests.first())
    }

    @Test
    fun deleteAccountRemovesTheMemberAndReturnsToOnboarding() {
        val main = mainAsMember().get()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_account
        main.supportFragmentManager.findFragmentByTag("TAB_ACCOUNT")!!.requireView()
            .requireViewById<TextView>(R.id.text_view_delete_account).performClick()
        // The account tab starts DeleteAccountActivity by intent; it is built from that intent so
        // the test can drive it.
        val delete = build(DeleteAccountActivity::class.java, startedActivity(DeleteAccountActivity::class.java)).get()
        val primary = delete.requireViewById<Button>(R.id.button_primary)

        // The same primary button moves through three steps: terms, then reasons, then password.
        idleUntil(5_000, "the terms") { visibleTexts(delete).contains("Before you delete your account") }
        primary.performClick()
        val reasons = delete.requireViewById<RecyclerView>(R.id.recycler_view_reason)
        // All four reason rows must be bound before one can be ticked.
        idleUntil(5_000, "the reasons") { reasons.childCount == 4 }
        assertTrue(visibleTexts(delete).contains("I receive too many messages"))
        reasons.getChildAt(1).requireViewById<CheckBox>(R.id.reason_checkbox).performClick()
        primary.performClick()

        delete.requireViewById<EditText>(R.id.password_input).setText("wrong")
        primary.performClick()
        // A wrong password shows error_001102 and leaves the member on the backend.
        alertShows(app.getString(R.string.error_001102))
        assertTrue(backend.member(AppTestSupport.MEMBER_LOGIN) != null)

        delete.requireViewById<EditText>(R.id.password_input).setText(AppTestSupport.MEMBER_PASSWORD)
        primary.performClick()
        startedActivity(OnboardingActivity::class.java)
        // the logout call after the delete meets the ended session, whose 401 may start onboarding before
        // the logout's answer tears down the local state
        idleUntil(15_000, "the local teardown") { shortcuts.isEmpty() }
        // The member is gone from the backend.
        assertNull(backend.member(AppTestSupport.MEMBER_LOGIN))
        // single() fails unless exactly one deletion was recorded, and its reason field must be
        // the ticked text.
        assertEquals("I receive too many messages", backend.deletedAccounts.single().get("reason").asString)
        assertNull(UserManager.token)
        assertTrue(shortcuts.isEmpty())
    }
}
