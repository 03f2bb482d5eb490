/*
 * Forwards home-screen navigation requests to the main activity resolved from the given activity.
 * Each method is a single delegated call, and because of the safe call it does nothing when
 * getMainActivity returns null.
 */
package com.meldelia.campfire.ca.fragments.home.navigation

import android.app.Activity
import android.view.View
import com.meldelia.campfire.ca.util.getMainActivity
import kotlinx.android.extensions.LayoutContainer

class HomeNavigation(override val containerView: View) : LayoutContainer {

    fun navigateToMyRewards(activity: Activity) {
        getMainActivity(activity)?.switchTabToMyRewards()
    }

    fun navigateToWebView(activity: Activity, title: String, link: String) {
        getMainActivity(activity)?.navigateToWebView(title, link)
    }

    fun navigateToInAppBrowser(activity: Activity, link: String) {
        getMainActivity(activity)?.navigateToInAppBrowser(link)
    }

    fun navigateToEditProfile(activity: Activity) {
        // Profile editing is reached by opening the e-shop tab at a relative account-edit path.
        getMainActivity(activity)?.switchTabToEShop2("customer/account/edit/")
    }

    fun navigateToNotification(activity: Activity) {
        getMainActivity(activity)?.navigateToSFMCNotifications()
    }

    fun navigateToPointsHistory(activity: Activity) {
        getMainActivity(activity)?.switchTabToPointsHistory()
    }

    fun navigateToTier(activity: Activity) {
        getMainActivity(activity)?.navigateToTier()
    }

    /**
     * The nullable link is passed through unchanged.
     */
    fun navigateToEShop(activity: Activity, link: String?) {
        getMainActivity(activity)?.switchTabToEShop(link)
    }
}
