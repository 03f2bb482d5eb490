/*
 * Single observer base that ignores success and prints the stack trace of errors; subclasses
 * override what they need.
 */
package com.meldelia.domain.usecases.base

import io.reactivex.observers.DisposableSingleObserver

open class DefaultSingleObserver<T> : DisposableSingleObserver<T>(){

    override fun onSuccess(value: T) {
    }

    override fun onError(error: Throwable) {
        error.printStackTrace()
    }
}
