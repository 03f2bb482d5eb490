/*
 * AbsRxCompletableUseCase hands this scheduler to observeOn, so observer callbacks run on it.
 */
package com.meldelia.domain.executor;

import io.reactivex.Scheduler;

/**
 * Provides the RxJava Scheduler on which results are delivered after work completes.
 */
public interface PostExecutionThread {

    Scheduler getScheduler();
}
