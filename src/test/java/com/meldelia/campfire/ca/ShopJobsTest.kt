/*
 * Exercises the shop tab, the store locations screen, incoming links, the location upload and the
 * installed-app report under Robolectric against a local backend. startMain signs in, builds the
 * onboarding screen with a launcher or view intent, then builds MainActivity from the intent
 * onboarding started. It keeps that intent and controller for tests that rebuild the screen or
 * send it a new intent. The tests check outcomes mostly through the backend's recorded requests
 * and payloads. Some also check intents started through the application and dialog or toast text.
 */
package com.meldelia.campfire.ca

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meldelia.campfire.ca.AppTestSupport.idleUntil
import com.meldelia.campfire.ca.AppTestSupport.signInMember
import com.meldelia.campfire.ca.AppTestSupport.startedActivity
import com.meldelia.campfire.ca.AppTestSupport.visibleTexts
import com.meldelia.campfire.ca.activities.main.MainActivity
import com.meldelia.campfire.ca.activities.onboarding.OnboardingActivity
import com.meldelia.campfire.ca.activities.store_locations.StoreLocationsActivity
import com.meldelia.campfire.ca.bundles.RequestCode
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The e-shop tab, store locations, links, location and the installed-app report. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {

    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by startMain and null before it; reused to build a second MainActivity as a later app
     * start.
     */
    private var mainIntent: Intent? = null
    /**
     * Kept so a test can deliver a new intent to the running MainActivity.
     */
    private var mainController: ActivityController<MainActivity>? = null

    /**
     * Sign-in is left to startMain, so the store locations test runs as a guest.
     */
    @Before fun setUp() { backend = AppTestSupport.startBackend() }

    @After fun tearDown() { backend.stop() }

    /** The member's cold start from the launcher (with a VIEW link when [link] is given) up to MainActivity. */
    private fun startMain(link: Uri? = null): MainActivity {
        signInMember(backend)
        // Without a link the app is opened from the launcher; with one it is opened through a VIEW
        // intent carrying that link.
        Robolectric.buildActivity(OnboardingActivity::class.java,
            if (link == null) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, link)).setup()
        mainIntent = startedActivity(MainActivity::class.java)
        mainController = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup()
        return mainController!!.get()
    }

    /**
     * Null when no dialog is showing or it has no message view.
     */
    private fun latestDialogText(): String? =
        ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun eShopTabLogsInWithSsoTokenAndShowsErrorWhenTheCallFails() {
        val main = startMain()
        val web = main.findViewById<WebView>(R.id.web_view_shop)!!
        // The Home card switches to the shop tab and loads its login page for editing the profile.
        main.findViewById<View>(R.id.card_view)!!.performClick() // Home: edit profile
        // Polls the WebView's last loaded URL until it carries the profile return path.
        idleUntil(what = "the e-shop login page") { shadowOf(web).lastLoadedUrl?.contains("return_url=customer/account/edit/") == true }
        assertEquals(R.id.tab_shop, main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
        val url = Uri.parse(shadowOf(web).lastLoadedUrl)
        assertEquals("https://shop.example/login/sso_check", url.toString().substringBefore('?'))
        assertEquals("MF-000123", url.getQueryParameter("integrate_number"))
        // The token comes from the backend and is checked only for its length, 32.
        assertTrue(url.getQueryParameter("sso_token")!!.length == 32)

        // With the backend stopped, switching to another shop page makes the SSO call fail.
        backend.stop() // the SSO call fails
        main.switchTabToEShop2("customer/address/")
        // A loading dialog of another tab may open after the error one, so every dialog still showing is read.
        val shownTexts = { ShadowDialog.getShownDialogs().filter(Dialog::isShowing)
            .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() } }
        idleUntil(what = "the error dialog") { shownTexts().any(String::isNotEmpty) }
        // Exactly one non-empty message must be showing, and it must be the network error.
        assertEquals(listOf(app.getString(R.string.error_network)), shownTexts().filter(String::isNotEmpty))
    }

    @Test
    fun storeLocationsListStoresAndTheirActions() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // The version request shows the guest screen has finished its startup calls.
        idleUntil(what = "the guest screen") { backend.requests.any { it.endsWith("latestVersion") } }
        onboarding.findViewById<View>(R.id.button_store_locations)!!.performClick()
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(StoreLocationsActivity::class.java, intent).setup().get()
        idleUntil(what = "the store list") { "All stores (3)" in visibleTexts(screen) }
        assertTrue(visibleTexts(screen).containsAll(listOf("Harbour Road Store", "Nathan Road Store", "Sha Tin Store")))

        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_store_locations)!!
        // Position 1 is the Nathan Road store, the second of the three listed.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil(what = "the store details") { "Shop 2, 120 Nathan Road, Tsim Sha Tsui, Kowloon" in visibleTexts(screen) }
        assertTrue(visibleTexts(screen).containsAll(listOf("Monday - Sunday", "11:00 - 22:00")))

        // Each tap idles the main looper so dialogs and started intents are ready to read.
        fun tap(id: Int) = screen.findViewById<View>(id)!!.performClick().also { shadowOf(Looper.getMainLooper()).idle() }
        tap(R.id.btn_sld_gmap)
        // The map link carries the store's coordinates, with the comma URL-encoded, and its place
        // id.
        assertEquals("https://www.google.com/maps/search/?api=1&query=22.2988%2C114.1722&query_place_id=store-nathan-road",
            shadowOf(app).nextStartedActivity.dataString)

        // The call permission is granted first; the call is then confirmed in a dialog and started
        // as ACTION_CALL.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(R.id.btn_sld_call)
        assertEquals("Call 85255500102?", latestDialogText())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).nextStartedActivity.let {
            assertEquals(Intent.ACTION_CALL, it.action); assertEquals("tel:85255500102", it.dataString)
        }

        // Registering the package and a resolve entry lets the messaging intent resolve, so the
        // app starts it instead of a fallback.
        val whatsApp = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=85255500102&text="))
            .setPackage("com.whatsapp")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        shadowOf(app.packageManager).addResolveInfoForIntent(whatsApp, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.whatsapp"; name = "com.whatsapp.Send" } })
        tap(R.id.btn_sld_whatsapp)
        // filterEquals compares action, data, type, package, component and categories, but not
        // extras.
        assertTrue(whatsApp.filterEquals(shadowOf(app).nextStartedActivity))

        tap(R.id.btn_sld_email)
        // The email button copies the address to the clipboard and confirms it with a toast.
        assertEquals("nathanroad@example.com",
            (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals(app.getString(R.string.common_email_copied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun blastLinkSubmitsTheRewardCodeButAnMgmLinkDoesNotForAMember() {
        // The balance is read before the link is handled, so the 100-point award is measured as a
        // difference.
        val before = backend.member(AppTestSupport.MEMBER_LOGIN)!!.pointBalance
        val main = startMain(Uri.parse("https://shop.example/app?type=BLAST&ref=BLAST-SPRING"))
        idleUntil(what = "the reward code") { backend.usedRewardCodes.isNotEmpty() }
        // The backend records each submitted reward code's JSON body.
        assertEquals("BLAST-SPRING", backend.usedRewardCodes.single().get("reward_code").asString)
        assertEquals(before + 100, backend.member(AppTestSupport.MEMBER_LOGIN)!!.pointBalance, 0.001)

        // The referral link arrives as a "uri" extra on a new intent to the running MainActivity.
        mainController!!.newIntent(Intent(main, MainActivity::class.java).putExtra("uri", "https://shop.example/app?type=MGM&ref=FRIEND1"))
        // The condition never holds, so idleUntil always times out; runCatching swallows that
        // failure, leaving a fixed idle period.
        runCatching { idleUntil(1_000) { false } }
        // Still one code submission: the referral link posted nothing for a member.
        assertEquals(1, backend.requests.count { it == "POST /api/v1/member/rewardCode" })
    }

    @Test
    fun lastKnownLocationIsSentWhenPermitted() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The last known network location is faked with a fresh time.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER)
            .apply { latitude = 22.2796; longitude = 114.1736; time = System.currentTimeMillis() })
        startMain()
        idleUntil(what = "the location") { backend.locations.isNotEmpty() }
        // The uploaded coordinates must match within 1e-6.
        assertEquals(22.2796, backend.locations.single().get("latitude").asDouble, 1e-6)
        assertEquals(114.1736, backend.locations.single().get("longitude").asDouble, 1e-6)
    }

    @Test
    fun deniedLocationSendsNothingAndIsNotAskedAgain() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = startMain()
        // The app asks for location on start; the request's code identifies it as the location
        // request.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(RequestCode.PERMISSION_LOCATION_RC, asked.requestCode)
        // The denial is fed back by hand, since Robolectric shows no permission prompt.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(Preference.prefIsLocationPermissionDenied)

        // A second start with the same intent must not ask again.
        val again = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        runCatching { idleUntil(1_000) { false } }
        assertNull(shadowOf(again).lastRequestedPermission)
        assertTrue(Preference.prefIsLocationPermissionDenied)
        // Nothing is sent when permission is denied.
        assertTrue(backend.locations.isEmpty())
    }

    @Test
    fun installedAppsAndTelcosAreReportedAtMostOncePerInterval() {
        // Two packages are installed before start so the app can find them.
        listOf("com.whatsapp", "com.maxis.mymaxis").forEach {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = it })
        }
        startMain()
        idleUntil(what = "the report") { backend.userPreferences.isNotEmpty() }
        val report = backend.userPreferences.single()
        // Each list in the report holds one code, given as a string.
        assertEquals(listOf("1607"), report.getAsJsonArray("apps").map { it.asString })
        assertEquals(listOf("1201"), report.getAsJsonArray("telcos").map { it.asString })
        // The stored time of the last report marks the start of the interval.
        assertTrue(Preference.prefLastChecked > 0)

        // A second app start within the interval must not report again.
        Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup()
        runCatching { idleUntil(1_000) { false } }
        // Only one report reached the backend.
        assertEquals(1, backend.requests.count { it == "POST /api/v1/member/userPreferences" })
    }
}
