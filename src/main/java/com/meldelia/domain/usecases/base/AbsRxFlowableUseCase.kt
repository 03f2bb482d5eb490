/*
 * Runs a Flowable built by a subclass on the thread executor's scheduler and delivers its items on
 * the post-execution scheduler. Every subscriber passed to execute goes into one
 * CompositeDisposable, so a single dispose() cancels them all. Subclasses supply only
 * createFlowable, and the internal execute returns the bare stream for composition.
 */
package com.meldelia.domain.usecases.base

import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subscribers.DisposableSubscriber

abstract class AbsRxFlowableUseCase<T, in Params> protected constructor(
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread) {

    private val disposables = CompositeDisposable()

    fun execute(observer: DisposableSubscriber<T>, params: Params) {
        // subscribeWith returns the observer itself, so the disposable being tracked is the
        // caller's own subscriber.
        val observable = createFlowable(params)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribeWith(observer)
        addDisposable(observable)
    }

    internal abstract fun createFlowable(params: Params): Flowable<T>

    internal fun execute(params: Params): Flowable<T> {
        return createFlowable(params)
    }

    fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun addDisposable(disposable: DisposableSubscriber<T>) {
        disposables.add(disposable)
    }
}
