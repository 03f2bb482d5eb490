/*
 * Open observer for subclasses to override as needed; it ignores items and completion and prints
 * the stack trace of errors.
 */
package com.meldelia.domain.usecases.base

import io.reactivex.observers.DisposableObserver

open class DefaultObserver<T> : DisposableObserver<T>() {
    override fun onNext(value: T) {}

    override fun onComplete() {

    }

    override fun onError(error: Throwable) {
        error.printStackTrace()
    }
}
