/*
 * Starts the next screen during onboarding from the Activity passed to each method. The login and
 * main routes copy the launching intent's data URI, when there is one, into a "uri" string extra.
 * Only the main route finishes the current activity. The menu route opens a web view only for a
 * link that is not blank; otherwise it does nothing.
 */
package com.meldelia.campfire.ca.activities.onboarding.navigation

import android.app.Activity
import android.view.View
import com.meldelia.campfire.ca.activities.login_v2.LoginV2Activity
import com.meldelia.campfire.ca.activities.main.MainActivity
import com.meldelia.campfire.ca.activities.store_locations.StoreLocationsActivity
import com.meldelia.campfire.ca.util.gotoWebView
import kotlinx.android.extensions.LayoutContainer

class OnboardingNavigation(override val containerView: View)
    : LayoutContainer {

    fun navigateToLogin(activity: Activity) {
        val intent = LoginV2Activity.newIntent(activity)
        activity.intent.data?.let {
            intent.putExtra("uri", it.toString())
        }
        activity.startActivity(intent)
    }

    fun navigateToStoreLocations(activity: Activity) {
        activity.startActivity(StoreLocationsActivity.newIntent(activity))
    }

    fun navigateToMenu(activity: Activity, link: String) {
        val formattedLink = if (link.isBlank()) null else link
        formattedLink?.let {
            activity.gotoWebView(it)
        }
    }

    fun navigateToMain(activity: Activity) {
        val intent = MainActivity.newIntent(activity)
        activity.intent.data?.let {
            intent.putExtra("uri", it.toString())
        }
        activity.startActivity(intent)
        // Finishing takes onboarding off the back stack, so Back from main does not return here;
        // navigateToLogin leaves it in place.
        activity.finish()
    }

}
