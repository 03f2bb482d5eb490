/*
 * Completable observer base that ignores completion and prints the stack trace of any error.
 */
package com.meldelia.domain.usecases.base

import io.reactivex.observers.DisposableCompletableObserver

open class DefaultCompletableObserver : DisposableCompletableObserver() {
    override fun onComplete() {}

    override fun onError(error: Throwable) {
        error.printStackTrace()
    }
}
