/*
 * Runs a one-shot Single from createSingle, subscribing on the thread executor's scheduler and
 * delivering the result on the post-execution scheduler. Each observer is kept in a shared
 * CompositeDisposable until dispose().
 */
package com.meldelia.domain.usecases.base

import com.meldelia.domain.executor.PostExecutionThread
import com.meldelia.domain.executor.ThreadExecutor

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver

abstract class AbsRxSingleUseCase<T, in Params> protected constructor(
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread) {

    private val disposables = CompositeDisposable()

    fun execute(observer: DisposableSingleObserver<T>, params: Params) {

        // subscribeOn picks where createSingle's work runs, and observeOn moves onSuccess or
        // onError to the post-execution thread.
        val observable = createSingle(params)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribeWith(observer)

        addDisposable(observable)
    }

    internal abstract fun createSingle(params: Params): Single<T>

    internal fun execute(params: Params): Single<T> {
        return createSingle(params)
    }

    /**
     * The isDisposed check makes repeated calls harmless.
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
