/*
 * Implementations supply a java.util.concurrent Executor rather than an RxJava Scheduler.
 */
package com.meldelia.domain.executor;

import java.util.concurrent.Executor;

/**
 * Provides the plain Executor on which disk reads and writes run.
 */
public interface DiskIOExecutor {

    Executor getScheduler();
}
