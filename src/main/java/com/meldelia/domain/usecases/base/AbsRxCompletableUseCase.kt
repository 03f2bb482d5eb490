/*
 * Base class for use cases that produce a Completable. Subclasses build it in createCompletable,
 * and execute runs it with the injected schedulers and keeps each subscription in one
 * CompositeDisposable, which dispose() clears in a single step.
 */
package com.meldelia.domain.usecases.base

import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver

abstract class AbsRxCompletableUseCase<in Params> protected constructor(
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread) {

    /**
     * Once disposed, this composite stays disposed, and RxJava disposes anything added to it
     * afterwards at once, so execute after dispose() cancels straight away.
     */
    private val disposables = CompositeDisposable()

    /**
     * Subscribes on the worker scheduler, observes on the post-execution scheduler, and tracks the
     * observer so dispose() can stop it.
     */
    fun execute(observer: DisposableCompletableObserver, params: Params) {
        val completable = createCompletable(params)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribeWith(observer)
        // subscribeWith returns the observer itself, which is a Disposable, so the observer is
        // what gets tracked.
        addDisposable(completable)
    }

    abstract fun createCompletable(params: Params): Completable

    fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
}
