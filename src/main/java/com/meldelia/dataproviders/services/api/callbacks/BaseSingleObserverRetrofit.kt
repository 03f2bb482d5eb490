/*
 * Base observer for Retrofit calls whose body is a BaseResponseModel. A delivered body is routed
 * by its responseCode. Errors go to onFailure, and network-level exceptions are logged and
 * replaced by TIMEOUT_ERROR_EXCEPTION. Subclasses supply onResponseSuccess and may override
 * onFailure.
 */
package com.meldelia.dataproviders.services.api.callbacks

import com.meldelia.dataproviders.services.api.BaseResponseModel
import com.meldelia.dataproviders.util.ApiErrorException
import com.meldelia.dataproviders.util.TIMEOUT_ERROR_EXCEPTION
import com.orhanobut.logger.Logger
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.TimeoutException

/**
 * Base [SingleObserver] for Retrofit service
 *
 * Do not use directly. Use SingleObserverRetrofit/PaginationObserverRetrofit/EmptySingleObserverRetrofit
 */
abstract class BaseSingleObserverRetrofit<T : BaseResponseModel> : SingleObserver<T> {

    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Only the five network exception types are mapped; HttpException and all other errors reach
     * onFailure unchanged.
     */
    override fun onError(t: Throwable) {
        if (t is ConnectException || t is TimeoutException || t is SocketTimeoutException
            || t is UnknownHostException || t is NoRouteToHostException) {
            Logger.e(t.message ?: "")
            onFailure(TIMEOUT_ERROR_EXCEPTION)
        } else {
            onFailure(t)
        }
    }

    /**
     * Any other code, e.g. "1", becomes ApiErrorException carrying the server's code and message.
     */
    override fun onSuccess(t: T) {
        try {
            Logger.i("onNext: Response code = ${t.responseCode}")
            // Response code "0" means the call succeeded
            if (t.responseCode == "0") onResponseSuccess(t)
            else onFailure(ApiErrorException(t.responseCode, t.responseMessage))
        } catch (e: Exception) {
            // Exceptions thrown inside onResponseSuccess, such as the declared ParseException,
            // land here rather than reaching RxJava.
            onFailure(e)
        }
    }

    @Throws(ParseException::class)
    abstract fun onResponseSuccess(responseModel: T)

    open fun onFailure(throwable: Throwable) = throwable.printStackTrace()
}
