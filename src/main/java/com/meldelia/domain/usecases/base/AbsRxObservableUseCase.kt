/*
 * Subscribes an Observable built by a subclass, doing its work on the thread executor's scheduler
 * and delivering callbacks on the post-execution scheduler. Each subscription is collected in a
 * CompositeDisposable so that one dispose() ends them all.
 */
package com.meldelia.domain.usecases.base

import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver

abstract class AbsRxObservableUseCase<T, in Params> protected constructor(
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread) {

    private val disposables = CompositeDisposable()

    fun execute(observer: DisposableObserver<T>, params: Params) {
        val observable = createObservable(params)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribeWith(observer)
        addDisposable(observable)
    }

    internal abstract fun createObservable(params: Params): Observable<T>

    /**
     * Returns the stream without schedulers or tracking, so the caller owns its threading and its
     * disposal.
     */
    internal fun execute(params: Params): Observable<T> {
        return createObservable(params)
    }

    /**
     * Once the container is disposed, adding to it disposes the new observer at once, so later
     * execute calls deliver nothing.
     */
    fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
}
