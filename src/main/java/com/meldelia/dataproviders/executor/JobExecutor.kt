/*
 * Supplies the ThreadExecutor scheduler by handing out RxJava's shared I/O scheduler.
 */
package com.meldelia.dataproviders.executor

import com.meldelia.domain.executor.ThreadExecutor
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JobExecutor @Inject constructor() : ThreadExecutor {

    override fun getScheduler(): Scheduler {
        // Schedulers.io() is a shared, growing pool, so every call returns the same scheduler.
        return Schedulers.io()
    }
}
