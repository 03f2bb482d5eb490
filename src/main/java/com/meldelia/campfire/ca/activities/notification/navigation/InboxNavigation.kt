/*
 * Each method closes the given activity after setting a result code for the activity that launched
 * it: 201, 202, or 203 with an ESHOP_LINK extra that holds the link.
 */
package com.meldelia.campfire.ca.activities.notification.navigation

import android.app.Activity
import android.content.Intent
import android.view.View

import kotlinx.android.extensions.LayoutContainer

class InboxNavigation(override val containerView: View) : LayoutContainer {

    fun navigateToCatalogue(activity: Activity) {
        // setResult has to come before finish, or the caller would not receive the code.
        activity.setResult(201)
        activity.finish()
    }

    fun navigateToMyRewards(activity: Activity) {
        activity.setResult(202)
        activity.finish()
    }

    fun navigateToEShop(activity: Activity, link: String) {
        val intent = Intent()
        intent.putExtra("ESHOP_LINK", link)
        activity.setResult(203, intent)
        activity.finish()
    }

}
