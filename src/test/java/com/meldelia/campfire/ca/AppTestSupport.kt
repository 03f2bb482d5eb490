/*
 * Gives the Robolectric tests a shared way to start a fresh local backend on the app's configured
 * port, sign the seeded member in before any screen is built, and run the main looper while
 * background threads answer. idleUntil is the core loop: startedActivity and leaveInbox poll
 * through it, and visibleTexts supplies the screen text that most wait conditions check. Tests
 * call startBackend, then signInMember, then build activities. leaveInbox closes an inbox before a
 * test ends so that none of its calls reaches the next test's backend.
 */
package com.meldelia.campfire.ca

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.meldelia.campfire.ca.activities.notification.InboxActivity
import com.meldelia.campfire.ca.fragments.notification.CFNotificationsFragment
import com.meldelia.campfire.ca.managers.UserManager
import com.meldelia.domain.entities.auth.OAuthAccessToken
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** What the app's tests share: the backend stand-in the app's settings point at, and driving the main looper. */
object AppTestSupport {

    /** The member seeded in stubs/backend/seed.json: area code + phone, and password. */
    const val MEMBER_LOGIN = "85291234567"
    const val MEMBER_PASSWORD = "secret123"

    /**
     * Starts the app as the seeded member who logged in earlier: a member session on the backend, its token kept
     * where the app keeps it (UserManager), so the splash goes the member's way.
     */
    fun signInMember(backend: BackendServer) {
        val session = backend.sessionFor(MEMBER_LOGIN)
        // The session's expiresIn is scaled by 1000 on the way into the token, so a session of
        // 3600 is kept as 3,600,000.
        UserManager.token = OAuthAccessToken(session.createdDate, session.accessToken, session.tokenType,
            session.refreshToken, session.expiresIn * 1000)
        // as on a cold start with the token already kept, the app's graph is built with it
        (RuntimeEnvironment.getApplication() as Shoppertise).clearAppComponent()
    }

    /** A fresh backend on the port of BuildConfig.ENDPOINT, seeded anew. */
    fun startBackend(): BackendServer = BackendServer(port = java.net.URI(BuildConfig.ENDPOINT).port).start()

    /**
     * Runs the main looper until [done] holds, giving the RxJava and OkHttp threads time to answer.
     * Fails after [timeoutMs].
     */
    fun idleUntil(timeoutMs: Long = 10_000, what: String = "condition", done: () -> Boolean) {
        // The deadline is checked only after a looper pass and a check of done, so a condition
        // that already holds returns at once even with timeoutMs of zero, and one more pass always
        // runs past the deadline before the AssertionError.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // the screen's clock moves on with the real one, so delayed posts (the splash's wait) run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // The real sleep gives the RxJava and OkHttp worker threads time to post their answers
            // before the next looper pass.
            Thread.sleep(20)
        }
    }

    /**
     * Runs the main looper until the app starts an activity, of [cls] when given (others started before it are
     * passed over), and returns its intent.
     */
    fun startedActivity(cls: Class<*>? = null): Intent {
        var found: Intent? = null
        // generateSequence drains the started intents recorded so far and stops at the first that
        // matches or when nextStartedActivity gives null; intents of other classes are consumed
        // and lost along the way.
        idleUntil(15_000, cls?.simpleName ?: "an activity to start") {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { cls == null || it.component?.className == cls.name }?.also { found = it } != null
        }
        // found is always set here, because idleUntil only returns once the predicate held, and
        // the predicate is true only when it has stored an intent.
        return found!!
    }

    /**
     * Leaves the [inbox] as the user does, once its list loads no page, and runs the main looper until each
     * notification it marked viewed has reached the backend. The inbox marks the rows it binds on its own, a moment
     * later; leaving it drops the marks not yet made, so none of its calls reaches the next test's backend.
     */
    fun leaveInbox(backend: BackendServer, inbox: ActivityController<InboxActivity>) {
        // single() fails unless exactly one CFNotificationsFragment is attached, and the adapter
        // must already exist.
        val adapter = inbox.get().supportFragmentManager.fragments.filterIsInstance<CFNotificationsFragment>().single().adapter!!
        // Waits until itemCount matches currentList's size, so no row beyond the loaded entries
        // remains.
        idleUntil(what = "the inbox's pages") { adapter.itemCount == adapter.currentList?.size }
        // The inbox is destroyed before the wait, so it marks no further rows and only the marks
        // already made have to arrive.
        inbox.pause().stop().destroy()
        idleUntil(what = "the inbox's viewed calls") {
            val marked = adapter.currentList.orEmpty().filter { it.viewed }.map { it.id }
            // The check holds the backend object's monitor while it scans, and passes once no id
            // the adapter shows as viewed is still unviewed for the member.
            synchronized(backend) { backend.member(MEMBER_LOGIN)!!.notifications.none { it.id in marked && !it.viewed } }
        }
    }

    /** The texts the screen shows: every shown TextView (buttons included) that has text, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    fun visibleTexts(view: View): List<String> {
        // isShown also requires every ancestor to be visible, so a hidden view drops its whole
        // subtree.
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let { listOf(it) } ?: emptyList()
        // The view's own text comes before its children's, which are walked in index order, giving
        // a depth-first list; a layout holding a title TextView and then a Button yields the title
        // and then the button label.
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) } } ?: emptyList()
        return own + children
    }
}
