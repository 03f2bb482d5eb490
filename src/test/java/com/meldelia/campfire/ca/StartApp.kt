/*
 * Runs the app's launcher screen under Robolectric and reports what it shows. It reads the
 * launcher activity from the package manager, then builds and resumes it. It waits until the
 * backend has seen two requests and lets the screen settle. Then it prints every visible text and
 * writes a PNG of the window. The backend is stopped in finally, so a failed wait still releases
 * it.
 */
package com.meldelia.campfire.ca

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the host's part only. Starts the backend stand-in, lets Robolectric create the
 * Application and launch the launcher activity the manifest names, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val backend = AppTestSupport.startBackend()
        try {
            val app = RuntimeEnvironment.getApplication()
            // The launch intent comes from the manifest's launcher entry, so a change there
            // changes which screen starts.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(launcher, launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
            // the splash checks the session and the version with the backend, then shows its buttons
            AppTestSupport.idleUntil(15_000, "the backend's answers") { backend.requests.size >= 2 }
            // The predicate never holds, so this only runs the looper for three seconds, and
            // runCatching swallows the timeout; late answers and layout passes can finish before
            // the capture.
            runCatching { AppTestSupport.idleUntil(3_000, "a quiet screen") { false } }
            println("== ${activity.javaClass.simpleName} shows:")
            AppTestSupport.visibleTexts(activity).forEach { println("  $it") }
            val root = activity.window.decorView
            // Width and height are held at one or more because createBitmap rejects a zero size.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start-screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: ${png.absolutePath}")
        } finally {
            backend.stop()
        }
    }
}
