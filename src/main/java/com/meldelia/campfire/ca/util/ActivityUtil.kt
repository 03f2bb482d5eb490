/*
 * Decides whether the saved login is unusable, and can restart navigation from the main activity.
 */
package com.meldelia.campfire.ca.util

import android.content.Context
import com.meldelia.campfire.ca.activities.main.MainActivity
import com.meldelia.campfire.ca.managers.UserManager
import com.meldelia.campfire.ca.tools.Preference
import com.orhanobut.logger.Logger

fun isLoginInvalid(): Boolean {
    // A cleared login flag or a missing token is enough on its own to make the login invalid.
    val isInvalid = Preference.prefIsLoggedIn.not() || UserManager.token == null

    Logger.i("Current login status: $isInvalid")

    return isInvalid
}


fun Context.popToRoot() {
    startActivity(MainActivity.newIntent(this))
}
