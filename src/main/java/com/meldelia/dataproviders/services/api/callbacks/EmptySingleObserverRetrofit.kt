/*
 * Adapts the base observer for bodies carrying no data; a "0" response calls the no-argument
 * onResponseSuccess.
 */
package com.meldelia.dataproviders.services.api.callbacks

import com.meldelia.dataproviders.services.api.EmptyResponseModel

abstract class EmptySingleObserverRetrofit : BaseSingleObserverRetrofit<EmptyResponseModel>() {

     override fun onResponseSuccess(responseModel: EmptyResponseModel) = onResponseSuccess()

    abstract fun onResponseSuccess()
}
