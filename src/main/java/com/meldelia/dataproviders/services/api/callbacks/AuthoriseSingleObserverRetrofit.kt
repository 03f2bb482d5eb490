/*
 * Turns a Retrofit Single's outcome into onResponseSuccess for the value and onFailure for any
 * error. Network-level exceptions collapse into the shared TIMEOUT_ERROR_EXCEPTION, and an HTTP
 * error becomes ApiErrorException when its error body parses as JSON.
 */
package com.meldelia.dataproviders.services.api.callbacks

import com.meldelia.dataproviders.util.ApiErrorException
import com.meldelia.dataproviders.util.TIMEOUT_ERROR_EXCEPTION
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Custom [SingleObserver] for Retrofit service
 */
abstract class AuthoriseSingleObserverRetrofit<T> : SingleObserver<T> {

    /**
     * The Disposable is dropped, so this observer cannot cancel its own subscription.
     */
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: T) = onResponseSuccess(t)

    override fun onError(t: Throwable) {
        if (t is ConnectException || t is TimeoutException || t is SocketTimeoutException
            || t is UnknownHostException || t is NoRouteToHostException
        ) {
            onFailure(TIMEOUT_ERROR_EXCEPTION)
        } else if (t is HttpException) {
            try {
                // string() reads and closes the body; a null response or body falls through to
                // passing on the plain HttpException.
                val errorJsonString = t.response()?.errorBody()?.string()
                if (errorJsonString != null) {
                    val errorJson = JSONObject(errorJsonString)
                    onFailure(
                        ApiErrorException(
                            errorJson.getString(FIELD_ERROR_CODE) ?: "-3",
                            errorJson.getString(FIELD_ERROR_DESCRIPTION) ?: "Json Parsing Error"
                        )
                    )
                    // Returning here stops the fallback below from sending a second failure.
                    return
                }
            } catch (e: Exception) {
                // Malformed JSON, or a missing error_code or error_description key, throws before
                // onFailure runs, so the original HttpException is passed on instead.
                e.printStackTrace()
            }
            onFailure(t)
        } else {
            onFailure(t)
        }
    }

    abstract fun onResponseSuccess(responseData: T)

    open fun onFailure(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {

        private const val FIELD_ERROR_CODE = "error_code"
        private const val FIELD_ERROR_DESCRIPTION = "error_description"
    }
}
