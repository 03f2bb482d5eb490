package com.meldelia.campfire.ca

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the app's tests share: the backend stand-in the app's settings point at, and driving the main looper. */
object AppTestSupport {

    /** A fresh backend on the port of BuildConfig.ENDPOINT, seeded anew. */
    fun startBackend(): BackendServer = BackendServer(port = java.net.URI(BuildConfig.ENDPOINT).port).start()

    /**
     * Runs the main looper until [done] holds, giving the RxJava and OkHttp threads time to answer.
     * Fails after [timeoutMs].
     */
    fun idleUntil(timeoutMs: Long = 10_000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // the screen's clock moves on with the real one, so delayed posts (the splash's wait) run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The texts the screen shows: every shown TextView (buttons included) that has text, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let { listOf(it) } ?: emptyList()
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) } } ?: emptyList()
        return own + children
    }
}
