package com.meldelia.campfire.ca.fragments.rewards.home.navigation

import android.app.Activity
import android.view.View

import com.meldelia.domain.entities.point.PointSummary

import kotlinx.android.extensions.LayoutContainer

/**
 * Both navigation calls have empty bodies, so calling them does nothing.
 */
class RewardsNavigation(override val containerView: View): LayoutContainer {

    fun navigateToPointDetails(activity: Activity, pointSummary: PointSummary) {
    }

    fun switchTabToCatalogue(activity: Activity) {
    }

}
