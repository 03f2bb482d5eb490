/*
 * Unwraps ResponseModel for the base observer; after the "0" code check, subclasses receive only
 * responseData, which may be null.
 */
package com.meldelia.dataproviders.services.api.callbacks

import com.meldelia.dataproviders.services.api.ResponseModel

/**
 * Custom [SingleObserver] for Retrofit service
 */
abstract class SingleObserverRetrofit<T> :
    BaseSingleObserverRetrofit<ResponseModel<T>>() {

    override fun onResponseSuccess(responseModel: ResponseModel<T>) =
        onResponseSuccess(responseModel.responseData)

    abstract fun onResponseSuccess(responseData: T?)
}
