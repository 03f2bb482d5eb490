/*
 * Turns a failure into a user-facing message from string resources, and logs every throwable to
 * Crashlytics first. API errors are mapped by their error code, and anything else reports code -4.
 */
package com.meldelia.campfire.ca.util

import android.content.Context
import com.crashlytics.android.Crashlytics
import com.meldelia.campfire.ca.R
import com.meldelia.dataproviders.util.ApiErrorException

object ErrorUtil {

    /**
     * Must be assigned before any message is requested, or the lateinit access throws.
     */
    lateinit var context: Context

    fun getErrorMessage(throwable: Throwable, type: String): String {
        // Every branch yields a null title, so only the message is used.
        return getErrorMessageWithTitle(throwable, type).second
    }

    private fun getErrorMessageWithTitle(
            throwable: Throwable,
            errorType: String
    ): Pair<String?, String> {
        Crashlytics.logException(throwable)

        return if (throwable is ApiErrorException) {
            getErrorMessageWithTitle(errorType, throwable.errorCode)
        } else {
            Pair(null, context.getString(R.string.error_general_with_code, "-4"))
        }
    }

    private fun getErrorMessageWithTitle(
            errorType: String,
            errorCode: String
    ): Pair<String?, String> {
        // Codes -2, 001121 and 001103 get their own texts; any other code, such as -5, is shown
        // inside the general message together with the code.
        return when (errorCode) {
            "-2" -> Pair(null, context.getString(R.string.error_network))
            "-3",
            "-5",
            "-6" -> Pair(null, context.getString(R.string.error_general_with_code, errorCode))
            "001121" -> {
                Pair(null, context.getString(R.string.error_001121))
            }
            "001103" -> {
                Pair(null, context.getString(R.string.error_001103))
            }
            else -> Pair(null, context.getString(R.string.error_general_with_code, errorCode))
        }
    }
}
