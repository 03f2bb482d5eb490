/*
 * Supplies the disk I/O executor as a plain java.util.concurrent Executor rather than an RxJava
 * scheduler.
 */
package com.meldelia.dataproviders.executor

import com.meldelia.domain.executor.DiskIOExecutor
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IOExecutor @Inject constructor(): DiskIOExecutor {
    override fun getScheduler(): Executor {
        // Each call builds a fresh single-thread executor; none is kept or reused by this
        // singleton.
        return Executors.newSingleThreadExecutor()
    }
}
