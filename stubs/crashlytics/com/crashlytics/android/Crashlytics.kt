// Plain stand-in for Crashlytics (com.crashlytics.android), a crash-reporting service that is not
// rebuilt here: what the project reports is written to the Android log instead of being sent.
// Only the members the project calls.
package com.crashlytics.android

import android.util.Log

object Crashlytics {
    private const val TAG = "Crashlytics"
    private var userIdentifier: String? = null

    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.e(TAG, "Non-fatal for user ${userIdentifier ?: "-"}", throwable)
    }

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun setUserIdentifier(identifier: String?) {
        userIdentifier = identifier
    }
}
