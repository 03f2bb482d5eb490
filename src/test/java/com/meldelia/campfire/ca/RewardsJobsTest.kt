/*
 * Drives the rewards screens end to end under Robolectric against a local backend seeded with one
 * signed-in member. Every test starts a fresh backend and signs the member in. Each test then
 * builds the activities it needs, either from the intents an earlier screen queued or from their
 * own newIntent factories. It clicks views found by their text, and polls with idleUntil until the
 * asynchronous loads settle. Assertions read both the UI and the backend's member, catalogue and
 * request log, so a test sees what the app changed on the server side.
 */
package com.meldelia.campfire.ca

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.PointEntry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meldelia.campfire.ca.AppTestSupport.idleUntil
import com.meldelia.campfire.ca.AppTestSupport.startedActivity
import com.meldelia.campfire.ca.AppTestSupport.visibleTexts
import com.meldelia.campfire.ca.activities.main.MainActivity
import com.meldelia.campfire.ca.activities.onboarding.OnboardingActivity
import com.meldelia.campfire.ca.activities.point_history.PointHistoryActivity
import com.meldelia.campfire.ca.activities.redeem_reward.RedeemRewardActivity
import com.meldelia.campfire.ca.activities.scan_code.ScanCode
import com.meldelia.campfire.ca.activities.scan_code.ScanCodeActivity
import com.meldelia.campfire.ca.activities.stacked_active_reward.StackedActiveRewardActivity
import com.meldelia.campfire.ca.activities.use_reward.UseRewardActivity
import com.meldelia.campfire.ca.bundles.ParcelData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** My rewards (active, stacked, past), using a reward, redeeming from the catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // tall enough for every row of the lists to be laid out
class RewardsJobsTest {

    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up afresh on every access, so it reflects changes the app made through the backend;
     * the !! fails the test if the seed lacks the member's login.
     */
    private val member get() = backend.member(AppTestSupport.MEMBER_LOGIN)!!
    /**
     * Throws NoSuchElementException when no reward of the member has that redemption id, for
     * example after it was removed.
     */
    private fun reward(id: String) = member.rewards.first { it.redemptionId == id }

    @Before fun setUp() {
        // The backend must run before signing in, because sign-in is done against it.
        backend = AppTestSupport.startBackend()
        AppTestSupport.signInMember(backend)
    }

    /**
     * Stops the backend so the next test's setUp can start a fresh, reseeded one.
     */
    @After fun tearDown() = backend.stop()

    @Test fun activeRewardsOpenTheirCopiesOrTheRewardAndTheTabLinksAct() {
        val main = openRewardsTab()
        // the point summary of the tab (1,330 pts in the seed) and its two links
        idleUntil(what = "the point summary") { visibleTexts(main).any { it.startsWith("1,330") } }
        click(main, app.getString(R.string.points_history_title_long))
        // nextStartedActivity pops the oldest queued intent, so each click must be followed by its
        // own read, in click order.
        val details = shadowOf(main).nextStartedActivity
        assertEquals(PointHistoryActivity::class.java.name, details.component!!.className)
        assertTrue(details.hasExtra("POINT_SUMMARY"))
        // two copies of the cash voucher stand in one row; its tap lists the copies
        clickRow(main, ACTIVE, "HK$50 Cash Voucher")
        val stackedIntent = shadowOf(main).nextStartedActivity
        assertEquals(StackedActiveRewardActivity::class.java.name, stackedIntent.component!!.className)
        // Robolectric does not start the queued intent itself; building the activity from it and
        // calling setup() runs create, start and resume.
        val stacked = Robolectric.buildActivity(StackedActiveRewardActivity::class.java, stackedIntent).setup().get()
        idleUntil(what = "the copies") { rowsOf(stacked, R.id.recycler_view_stacked_reward).size == 2 }
        clickRow(stacked, R.id.recycler_view_stacked_reward, "HK$50 Cash Voucher")
        // The first copy in the stacked list is RD-1001, and its tap passes that id on to the
        // details screen.
        assertEquals("RD-1001", shadowOf(stacked).nextStartedActivity.getStringExtra("REWARD_DETAILS_ID"))

        // a single reward opens itself
        clickRow(main, ACTIVE, "Free Tote Bag")
        val use = shadowOf(main).nextStartedActivity
        assertEquals(UseRewardActivity::class.java.name, use.component!!.className)
        assertEquals("RD-1003", use.getStringExtra("REWARD_DETAILS_ID"))

        click(main, app.getString(R.string.btn_view_catalogue))
        // The catalogue link switches the bottom navigation to the shop tab instead of starting
        // another activity.
        assertEquals(R.id.tab_shop, main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
    }

    @Test fun pastRewardsListAndOpen() {
        val main = openRewardsTab()
        // The past list lies behind a tab, so its TabView must be clicked before its rows are laid
        // out.
        tabTitled(main, app.getString(R.string.past_rewards_title)).performClick()
        // endsWith is used because a past reward's title starts with its status.
        idleUntil(what = "the past rewards") { rowsOf(main, PAST).any { it.endsWith("Free Gift Wrapping") } }
        clickRow(main, PAST, "Free Gift Wrapping")
        assertEquals("RD-0902", shadowOf(main).nextStartedActivity.getStringExtra("REWARD_DETAILS_ID"))
    }

    @Test fun useRewardShowsTheCodeMarksItClaimedAndMovesItToPastRewards() {
        // With RD-1002 gone, only RD-1001 has the voucher's title, so its row opens
        // UseRewardActivity directly instead of the stacked list.
        member.rewards.remove(reward("RD-1002")) // one cash voucher left: a row of its own
        val main = openRewardsTab()
        clickRow(main, ACTIVE, "HK$50 Cash Voucher")
        val useIntent = shadowOf(main).nextStartedActivity
        val use = Robolectric.buildActivity(UseRewardActivity::class.java, useIntent).setup().get()
        // Waiting for the validity line ensures the details have loaded before the redeem button
        // is tapped.
        idleUntil(what = "the reward's details") { visibleTexts(use).any { it.startsWith("Valid until") } }
        assertTrue(visibleTexts(use).contains("One use only. Cannot be exchanged for cash."))

        use.findViewById<View>(R.id.button_redeem)!!.performClick()
        val scanIntent = shadowOf(use).nextStartedActivity
        val scan = Robolectric.buildActivity(ScanCodeActivity::class.java, scanIntent).setup().get()
        assertTrue(visibleTexts(scan).contains("V50-8812-0001"))
        click(scan, app.getString(R.string.scan_code_mark_claimed))
        // Claiming ends the scan screen with RESULT_OK, and the backend then marks RD-1001
        // REDEEMED.
        idleUntil(what = "the claim") { scan.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals("REDEEMED", reward("RD-1001").status)

        // Separately built activities do not pass results to each other, so each result is handed
        // back by hand: first from scan to use, then from use to main.
        shadowOf(use).receiveResult(scanIntent, Activity.RESULT_OK, null)
        idleUntil(what = "the claimed status") { visibleTexts(use).contains("REDEEMED") }
        shadowOf(main).receiveResult(useIntent, shadowOf(use).resultCode, null)
        // Afterwards no active row may carry the voucher's title, and exactly two past rows must
        // end with it, the claimed copy being one of them.
        idleUntil(what = "the lists' reload") {
            "HK$50 Cash Voucher" !in rowsOf(main, ACTIVE) &&
                rowsOf(main, PAST).count { it.endsWith("HK$50 Cash Voucher") } == 2
        }

        // a campaign voucher shows a QR code of the reward and the member
        val campaign = Robolectric.buildActivity(UseRewardActivity::class.java, UseRewardActivity.newIntent(app, "RD-1003")).setup().get()
        // RD-1003 is the Free Tote Bag, which is not stacked with other copies.
        idleUntil(what = "the campaign voucher") { visibleTexts(campaign).any { it.startsWith("Valid until") } }
        campaign.findViewById<View>(R.id.button_redeem)!!.performClick()
        // Instead of a printed code, the started scan screen receives a ScanCode parcel whose
        // content embeds both the redemption id and the member's mlu.
        val qr = shadowOf(campaign).nextStartedActivity.getParcelableExtra<ScanCode>(ParcelData.SCAN_CODE)!!
        assertEquals("QRCODE", qr.renderType)
        assertTrue(qr.content.contains("RD-1003") && qr.content.contains(member.mlu))
    }

    @Test fun claimingAnAlreadyClaimedRewardIsRefused() {
        // The scan screen is opened while RD-1001 is still claimable; its status is changed only
        // afterwards.
        val use = Robolectric.buildActivity(UseRewardActivity::class.java, UseRewardActivity.newIntent(app, "RD-1001")).setup().get()
        idleUntil(what = "the reward's details") { visibleTexts(use).any { it.startsWith("Valid until") } }
        use.findViewById<View>(R.id.button_redeem)!!.performClick()
        val scan = Robolectric.buildActivity(ScanCodeActivity::class.java, shadowOf(use).nextStartedActivity).setup().get()
        // The status is flipped behind the app's back, so only the backend's check on claiming can
        // refuse it.
        reward("RD-1001").status = "REDEEMED" // used meanwhile at another till
        click(scan, app.getString(R.string.scan_code_mark_claimed))
        idleUntil(what = "the refusal message") { latestAppCompatDialogMessage() == app.getString(R.string.error_001103) }
        // On refusal the scan screen stays open and no result is set.
        assertTrue(!scan.isFinishing)
    }

    @Test fun redeemFromTheCatalogue() {
        // no present screen starts it: it runs when started by its intent
        val redeem = Robolectric.buildActivity(RedeemRewardActivity::class.java, RedeemRewardActivity.newIntent(app, "RW-CASH50")).setup().get()
        idleUntil(what = "the reward") { visibleTexts(redeem).contains("HK$50 Cash Voucher") }
        redeem.findViewById<View>(R.id.button_redeem)!!.performClick()
        idleUntil(what = "the branches") { ShadowAlertDialog.getLatestAlertDialog() != null }
        // Item 0 is branch B001, whose remaining quantity is checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0) // Causeway Bay (5 left)
        confirmLatestDialog()
        idleUntil(what = "the success dialog") { redeem.supportFragmentManager.fragments.any { it.view != null && visibleTexts(it.requireView()).contains("Go to my rewards") } }
        clickIn(redeem.supportFragmentManager.fragments.last().requireView(), "Go to my rewards")
        // 202 is the result code the activity sets when the success dialog's button is pressed;
        // the result intent carries the new redemption id.
        assertEquals(202, shadowOf(redeem).resultCode)
        val id = shadowOf(redeem).resultIntent.getStringExtra("MY_REWARD_REDEMPTION_ID")!!
        assertEquals("AVAILABLE", reward(id).status)
        // 1,330 seed points less the voucher's 500 gives 830.
        assertEquals(830.0, member.pointBalance, 0.001)
        // The chosen branch's stock drops from 5 to 4.
        assertEquals(4, backend.catalogue.first { it.id == "RW-CASH50" }.branches.first { it.branchCode == "B001" }.remainingQuantity)

        // a birthday reward checks the profile first, then shows its QR code
        member.dateOfBirth = System.currentTimeMillis()
        val birthday = Robolectric.buildActivity(RedeemRewardActivity::class.java, RedeemRewardActivity.newIntent(app, "RW-BDAY")).setup().get()
        idleUntil(what = "the birthday reward") { visibleTexts(birthday).contains("Birthday Treat") }
        birthday.findViewById<View>(R.id.button_redeem)!!.performClick()
        // peekNextStartedActivity leaves the intent queued, so it can still be read below.
        idleUntil(what = "the birthday QR code") { shadowOf(birthday).peekNextStartedActivity() != null }
        // The backend's request log shows the profile was fetched before the QR code screen was
        // started.
        assertTrue(backend.requests.contains("GET /api/v1/account/profile/lan"))
        assertEquals(ScanCodeActivity::class.java.name, shadowOf(birthday).nextStartedActivity.component!!.className)
    }

    @Test fun redeemingWithTooFewPointsIsRefused() {
        // the details say so at once
        val tote = Robolectric.buildActivity(RedeemRewardActivity::class.java, RedeemRewardActivity.newIntent(app, "RW-TOTE")).setup().get()
        idleUntil(what = "the reject reason") { visibleTexts(tote).contains(app.getString(R.string.reward_catalogue_details_insufficient_point)) }
        // A reward the member cannot afford hides its redeem button instead of disabling it.
        assertTrue(!tote.findViewById<View>(R.id.button_redeem)!!.isShown)

        // points spent elsewhere between the details and the confirmation: the backend refuses
        val redeem = Robolectric.buildActivity(RedeemRewardActivity::class.java, RedeemRewardActivity.newIntent(app, "RW-CASH50")).setup().get()
        // Waiting until the button is shown means the details judged the points sufficient.
        idleUntil(what = "the reward") { redeem.findViewById<View>(R.id.button_redeem)!!.isShown }
        // A -1000 entry drops the backend's balance from 1,330 to 330, below the 500 cost, while
        // the screen still shows the button.
        member.pointHistory.add(PointEntry(-1000.0, "REDEMPTION", System.currentTimeMillis()))
        redeem.findViewById<View>(R.id.button_redeem)!!.performClick()
        idleUntil(what = "the branches") { ShadowAlertDialog.getLatestAlertDialog() != null }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        confirmLatestDialog()
        idleUntil(what = "the refusal") { latestAppCompatDialogMessage() == app.getString(R.string.error_001121) }
        // The refusal leaves the stock at 5 and the balance at 330, so nothing was half-applied.
        assertEquals(5, backend.catalogue.first { it.id == "RW-CASH50" }.branches.first { it.branchCode == "B001" }.remainingQuantity)
        assertEquals(330.0, member.pointBalance, 0.001)
    }

    // region helpers

    private companion object {
        /**
         * Ids of the two reward lists in the rewards tab, passed to rowsOf and clickRow.
         */
        val ACTIVE = R.id.recycler_view_active_rewards
        val PAST = R.id.recycler_view_past_rewards
    }

    private fun openRewardsTab(): MainActivity {
        // The onboarding screen is set up first because the MainActivity intent used next is taken
        // from what startedActivity() returns.
        Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, startedActivity()).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_rewards
        // The tab's list loads asynchronously; the tote bag row marks it as filled.
        idleUntil(what = "the active rewards") { "Free Tote Bag" in rowsOf(main, ACTIVE) }
        return main
    }

    /** The titles in a list's rows (a past reward's title starts with its status). */
    private fun rowsOf(activity: Activity, listId: Int): List<String> {
        // The list is empty when it is not in the layout, and only laid-out children count, which
        // is why the class asks for a tall screen.
        val list = activity.findViewById<RecyclerView>(listId) ?: return emptyList()
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.text_view_title)?.text?.toString() }
    }

    private fun clickRow(activity: Activity, listId: Int, title: String) {
        // A suffix match lets a past reward's status-prefixed title be found by its plain title;
        // the !! fails the test when nothing matches.
        var v: View = findText(activity.findViewById<View>(listId)!!, title, whole = false)!!
        // The climb stops at the RecyclerView's direct child, the row itself, which takes the
        // click.
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        // Idling the main looper runs the work the click posted before the caller reads the
        // started intent.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun click(activity: Activity, text: String) = clickIn(activity.window.decorView, text)

    private fun clickIn(root: View, text: String) {
        findText(root, text)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * A depth-first search in child order that returns the first shown TextView matching exactly
     * (whole) or by suffix, or null.
     */
    private fun findText(v: View, text: String, whole: Boolean = true): View? = when {
        v is TextView && v.isShown && (if (whole) v.text.toString() == text else v.text.endsWith(text)) -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text, whole) }
        else -> null
    }

    private fun tabTitled(activity: Activity, title: String): View {
        var v: View = findText(activity.window.decorView, title)!!
        // The climb goes by class simple name; if no ancestor is a TabView it fails once it passes
        // the root, whose parent is not a View.
        while (v.javaClass.simpleName != "TabView") v = v.parent as View
        return v
    }

    /**
     * Only androidx AlertDialogs count; a dialog of any other kind gives null.
     */
    private fun latestAppCompatDialog() = ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog

    private fun latestAppCompatDialogMessage() =
        latestAppCompatDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Presses "Redeem now" on the confirmation. */
    private fun confirmLatestDialog() {
        // The confirmation opens only after the branch choice is processed, so the code waits for
        // it before pressing.
        idleUntil(what = "the confirmation") { latestAppCompatDialog()?.isShowing == true }
        latestAppCompatDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    // endregion
}
