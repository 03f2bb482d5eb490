/*
 * AbsRxCompletableUseCase hands this scheduler to subscribeOn, so createCompletable's work runs on
 * it.
 */
package com.meldelia.domain.executor;

import io.reactivex.Scheduler;

/**
 * Provides the RxJava Scheduler on which background work is subscribed.
 */
public interface ThreadExecutor {

    Scheduler getScheduler();
}
