/*
 * Robolectric tests that drive the feedback screen the way a member would, reached from the
 * Account tab or from a POINT row in the inbox, and then check what the local backend received.
 * Each test gets a fresh backend and a signed-in member in setUp. It clicks through the pager of
 * questions, waits with idleUntil for the main looper to settle, and finally reads the backend's
 * recorded feedback and requests. The helpers find the pager's current page fragment by its
 * adapter tag and walk the view tree to click a row by its text.
 */
package com.meldelia.campfire.ca

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.meldelia.campfire.ca.AppTestSupport.idleUntil
import com.meldelia.campfire.ca.AppTestSupport.visibleTexts
import com.meldelia.campfire.ca.activities.ImageViewerActivity
import com.meldelia.campfire.ca.activities.feedback.FeedbackActivity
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Feedback from Account (branch, stars, message, photo) and from a POINT notification (receipt). */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {

    /**
     * A new server is started for every test in setUp and stopped in tearDown, so no test sees
     * another's feedback or requests.
     */
    private lateinit var backend: BackendServer
    /**
     * A getter, so the application is read again on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = AppTestSupport.startBackend()
        // Needs the backend started on the line above, because signing in goes through it.
        AppTestSupport.signInMember(backend)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun accountFeedbackWithBranchRatingsMessageAndPhoto() {
        val feedback = openFeedbackFromAccount()
        val continueButton = feedback.requireViewById<Button>(R.id.button_continue)
        // the branch page: the first branch is preset, another is picked from the list
        currentPage(feedback).requireViewById<View>(R.id.edit_text_branch).performClick()
        // Picks the second entry of the branch dialog; the rest of this test expects that entry to
        // show "Mong Kok" and to be sent as branch code "B002".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertTrue(visibleTexts(feedback).contains("Mong Kok"))
        continueButton.performClick()
        // each star question must be rated before Continue is enabled
        listOf(4f, 5f, 3f).forEach { stars ->
            assertFalse(continueButton.isEnabled)
            // The rating is set directly on the bar, with no touch. The assertFalse before each
            // pass checks that every new question page starts with Continue disabled.
            currentPage(feedback).requireViewById<SimpleRatingBar>(R.id.ratingBar).rating = stars
            continueButton.performClick()
        }
        // After three rated questions the message page is last, so the button now reads Submit.
        assertEquals("Submit", continueButton.text.toString())
        val message = currentPage(feedback)
        // The padding is deliberate: the sent text is expected trimmed to "Friendly staff".
        message.requireViewById<EditText>(R.id.edit_text_message).setText("  Friendly staff  ")
        // the add tile opens the image picker; the picked image comes back as its result
        val photos = message.requireViewById<RecyclerView>(R.id.rv_photos)
        // Child 0 of the photo list is the add tile, which starts the picker for a result.
        photos.getChildAt(0).performClick()
        val picker = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val picked = Uri.fromFile(pngFile())
        // Hands the picker's result back as if the user had chosen the PNG written by pngFile.
        shadowOf(feedback).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        // Two items means the add tile plus the one picked photo.
        idleUntil(what = "the photo tile") { photos.adapter?.itemCount == 2 }
        // a photo tile opens the image viewer on it
        photos.layoutManager!!.findViewByPosition(1)!!.performClick()
        val viewer = shadowOf(feedback).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, viewer.component?.className)
        assertEquals(picked.toString(), viewer.getStringExtra("imageUrl"))
        // The viewer is built from the intent the tile started, so it loads the same imageUrl
        // extra.
        val image = Robolectric.buildActivity(ImageViewerActivity::class.java, viewer).setup().get()
            .requireViewById<ImageView>(R.id.image_view)
        // the picked photo fades in; a failed load would show the error picture instead
        idleUntil(what = "the photo shown") { image.drawable is TransitionDrawable }

        continueButton.performClick()
        // After a successful send the screen finishes itself.
        idleUntil(what = "the feedback sent") { feedback.isFinishing }
        assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast())
        // The same code that openFeedbackFromAccount checks as the request code.
        assertEquals(104, shadowOf(feedback).resultCode)
        val sent = backend.feedbackReceived.single()
        assertEquals("B002", sent.get("branch_code").asString)
        assertEquals("Friendly staff", sent.get("feedback").asString)
        // Each star question is sent as a key/star pair, in the order rated: product 4, service 5,
        // store 3.
        assertEquals(mapOf("product" to 4.0, "service" to 5.0, "store" to 3.0),
            sent.getAsJsonArray("stars").associate { it.asJsonObject.get("key").asString to it.asJsonObject.get("star").asDouble })
        val jpeg = Base64.decode(sent.getAsJsonArray("photos").single().asString, Base64.DEFAULT)
        // The decoded photo starts with the JPEG start-of-image bytes although a PNG was picked,
        // so the app re-encodes the image before sending it.
        assertEquals(listOf(0xFF, 0xD8), jpeg.take(2).map { it.toInt() and 0xFF })
    }

    @Test
    fun pointNotificationGivesFeedbackForItsReceipt() {
        val inboxScreen = Robolectric.buildActivity(InboxActivity::class.java, InboxActivity.newIntent(app, null, true)).setup()
        val inbox = inboxScreen.get()
        // Waits for the inbox to load the member's notifications from the backend.
        idleUntil(what = "the notifications") { visibleTexts(inbox).contains("You earned 80.00 pts.") }
        clickRow(inbox, "You earned 80.00 pts.")
        val intent = shadowOf(inbox).nextStartedActivity
        // The POINT row passes its receipt number to the feedback screen.
        assertEquals("RC-0002", intent.getStringExtra("FEEDBACK_RECEIPT_DETAILS_NO"))

        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        idleUntil(what = "the form") { feedback.requireViewById<View>(R.id.layout_feedback).isShown }
        assertTrue(visibleTexts(feedback).contains("Causeway Bay"))
        // the receipt fixes the branch: the pager starts on the first question
        val continueButton = feedback.requireViewById<Button>(R.id.button_continue)
        // Three questions, each rated 4 and then continued; the branch page is not in the way.
        repeat(3) {
            currentPage(feedback).requireViewById<SimpleRatingBar>(R.id.ratingBar).rating = 4f
            continueButton.performClick()
        }
        // Third Continue has reached the message page, so this press is Submit.
        continueButton.performClick()
        idleUntil(what = "the feedback sent") { feedback.isFinishing }
        assertEquals(104, shadowOf(feedback).resultCode)
        val sent = backend.feedbackReceived.single()
        assertEquals("RC-0002", sent.get("receipt_no").asString)
        val receipt = backend.member(AppTestSupport.MEMBER_LOGIN)!!.receipts.first { it.get("receipt_no").asString == "RC-0002" }
        // The backend marks the receipt as having feedback once it accepts the send.
        assertTrue(receipt.get("feedback_given").asBoolean)
        // Closes the inbox that stayed open behind the feedback screen.
        AppTestSupport.leaveInbox(backend, inboxScreen)
    }

    @Test
    fun skippedBranchAndNoRatingShowTheError() {
        // a form without star questions leaves nothing to rate
        backend.feedbackForm.add("feedback_questions", JsonArray())
        val feedback = openFeedbackFromAccount()
        // Skip leaves the branch unset and goes straight to the last page.
        feedback.requireViewById<View>(R.id.text_view_skip).performClick()
        val continueButton = feedback.requireViewById<Button>(R.id.button_continue)
        assertEquals("Submit", continueButton.text.toString())
        continueButton.performClick()
        idleUntil(what = "the answer") { feedback.isFinishing }
        // The request reaches the backend but is not recorded, and the screen shows this error
        // toast. It still finishes with the same result code.
        assertEquals("Something went wrong (001101). Please try again later.", ShadowToast.getTextOfLatestToast())
        assertEquals(104, shadowOf(feedback).resultCode)
        assertTrue(backend.feedbackReceived.isEmpty())
        assertTrue(backend.requests.contains("POST /api/v1/feedback/newWithQuestion"))
    }

    @Test
    fun continueOnTheBranchPageOfAFormWithoutQuestionsLeadsToSubmit() {
        backend.feedbackForm.add("feedback_questions", JsonArray())
        val feedback = openFeedbackFromAccount()
        val continueButton = feedback.requireViewById<Button>(R.id.button_continue)
        // With no questions, Continue on the branch page goes straight to the message page.
        continueButton.performClick()
        assertEquals("Submit", continueButton.text.toString())
        // the first press on Submit sends the feedback
        continueButton.performClick()
        idleUntil(what = "the feedback sent") { backend.requests.contains("POST /api/v1/feedback/newWithQuestion") }
    }

    /** Main's Account tab → "feedback" → the feedback screen with its form loaded. */
    private fun openFeedbackFromAccount(): FeedbackActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app)).setup().get()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_account
        main.requireViewById<TextView>(R.id.text_view_feedback).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        // The result code the feedback tests check on finish.
        assertEquals(104, started.requestCode)
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, started.intent).setup().get()
        // The layout is shown only after the form has loaded.
        idleUntil(what = "the form") { feedback.requireViewById<View>(R.id.layout_feedback).isShown }
        return feedback
    }

    private fun currentPage(activity: FragmentActivity): View {
        val pager = activity.requireViewById<ViewPager>(R.id.viewPager)
        // Idles first so that the fragment for a page the pager just moved to is created and
        // attached.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>"; the !!
        // fails the test if that page is not there.
        return activity.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:${pager.currentItem}")!!.requireView()
    }

    private fun clickRow(activity: Activity, title: String) {
        var view: View? = findText(activity.window.decorView, title)
        // Climbs from the matching text up to the first ancestor that handles clicks, which is the
        // row. If no ancestor does, the !! fails.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun findText(view: View, text: String): View? = when {
        // Depth-first; only a shown TextView whose text matches exactly counts, so hidden copies
        // are skipped.
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * A 40×30 solid red bitmap saved as PNG in the cache dir; the quality value is ignored for
     * PNG.
     */
    private fun pngFile(): File = File(app.cacheDir, "picked.png").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
