/*
 * Extension functions for the four RxJava emitter types that emit only while the emitter is not
 * disposed. The value-taking variants also skip null values. All are inline, so the lambda given
 * to isNotDisposed runs in the caller's frame.
 */
package com.meldelia.domain.usecases

import io.reactivex.CompletableEmitter
import io.reactivex.MaybeEmitter
import io.reactivex.ObservableEmitter
import io.reactivex.SingleEmitter

const val MAX_SIZE_PER_PAGING = 10

//Observable extension
inline fun <T> ObservableEmitter<T>.isNotDisposed(method: () -> Unit) {
    if (!isDisposed)
        method.invoke()
}

/**
 * A null value is dropped, not forwarded: next(null) emits nothing and leaves the stream open, so
 * the caller still has to call complete or error to end it.
 */
inline fun <T> ObservableEmitter<T>.next(value: T?) {
    if (!isDisposed && value != null)
        onNext(value)
}

inline fun <T> ObservableEmitter<T>.complete() {
    if (!isDisposed)
        onComplete()
}

inline fun <T> ObservableEmitter<T>.error(error: Throwable) {
    if (!isDisposed)
        onError(error)
}

//Single extension
inline fun <T> SingleEmitter<T>.isNotDisposed(method: () -> Unit) {
    if (!isDisposed)
        method.invoke()
}

/**
 * Same null rule as next: success(null) neither succeeds nor ends the Single, so the subscriber
 * keeps waiting unless error is called.
 */
inline fun <T> SingleEmitter<T>.success(value: T?) {
    if (!isDisposed && value != null)
        onSuccess(value)
}

inline fun <T> SingleEmitter<T>.error(error: Throwable) {
    if (!isDisposed)
        onError(error)
}

//MayBe extension
inline fun <T> MaybeEmitter<T>.isNotDisposed(method: () -> Unit) {
    if (!isDisposed)
        method.invoke()
}

inline fun <T> MaybeEmitter<T>.success(value: T?) {
    if (!isDisposed && value != null)
        onSuccess(value)
}

inline fun <T> MaybeEmitter<T>.error(error: Throwable) {
    if (!isDisposed)
        onError(error)
}

//Completable extension
inline fun CompletableEmitter.isNotDisposed(method: () -> Unit) {
    if (!isDisposed)
        method.invoke()
}

inline fun CompletableEmitter.complete() {
    if (!isDisposed)
        onComplete()
}

inline fun CompletableEmitter.error(error: Throwable) {
    if (!isDisposed)
        onError(error)
}
