/*
 * Forwards each navigation request to the main activity obtained through `getMainActivity`; when
 * that returns null, the request does nothing. The `containerView` only satisfies
 * `LayoutContainer` and is not used by these methods.
 */
package com.meldelia.campfire.ca.fragments.account.navigation

import android.app.Activity
import android.view.View
import com.meldelia.campfire.ca.util.getMainActivity
import kotlinx.android.extensions.LayoutContainer

class AccountNavigation(override val containerView: View) : LayoutContainer {

    fun navigateToOnboarding(activity: Activity) {
        activity.getMainActivity()?.navigateToOnboarding()
    }

    fun navigateToFeedback(activity: Activity) {
        activity.getMainActivity()?.navigateToFeedback()
    }

    fun navigateToWebView(activity: Activity, title: String, link: String) {
        activity.getMainActivity()?.navigateToWebView(title, link)
    }

    fun navigateToTier(activity: Activity) {
        activity.getMainActivity()?.navigateToTier()
    }
}
