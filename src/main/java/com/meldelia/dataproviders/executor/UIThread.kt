/*
 * Supplies the PostExecutionThread scheduler, which runs work on the Android main thread.
 */
package com.meldelia.dataproviders.executor

import com.meldelia.domain.executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UIThread @Inject constructor() : PostExecutionThread {
    override fun getScheduler(): Scheduler {
        // Work scheduled here runs on the main looper, where Android allows view updates.
        return AndroidSchedulers.mainThread()
    }
}
