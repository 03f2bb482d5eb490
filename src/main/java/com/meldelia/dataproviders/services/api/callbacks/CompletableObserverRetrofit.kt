package com.meldelia.dataproviders.services.api.callbacks

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * Custom [CompletableObserver] for Retrofit service
 *
 * Use for calling Api without requiring response
 */
abstract class CompletableObserverRetrofit : CompletableObserver {

    /**
     * The Disposable is ignored. Completion is left to subclasses through onComplete.
     */
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Every error is forwarded unchanged, with no timeout mapping like the Single observers have.
     */
    override fun onError(t: Throwable) {
        onFailure(t)
    }

    open fun onFailure(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
