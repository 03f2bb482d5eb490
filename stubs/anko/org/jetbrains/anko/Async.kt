// Stand-in for org.jetbrains.anko (anko-commons is not served by any registry): runs a block off the
// calling thread.
package org.jetbrains.anko

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

private val backgroundExecutor: ExecutorService = Executors.newCachedThreadPool { task ->
    Thread(task, "anko-async").apply { isDaemon = true }
}

/** Runs [task] on a background thread; a failure is printed, not handed back to the caller. */
fun <T> T.doAsync(task: () -> Unit): Future<Unit> = backgroundExecutor.submit<Unit> {
    try {
        task()
    } catch (e: Throwable) {
        // Anko hands this to exceptionHandler; this stub always prints it.
        e.printStackTrace()
    }
}
