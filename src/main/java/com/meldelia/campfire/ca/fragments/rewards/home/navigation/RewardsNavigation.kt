package com.meldelia.campfire.ca.fragments.rewards.home.navigation

import android.app.Activity
import android.view.View

import com.meldelia.campfire.ca.activities.point_history.PointHistoryActivity
import com.meldelia.campfire.ca.util.getMainActivity
import com.meldelia.domain.entities.point.PointSummary

import kotlinx.android.extensions.LayoutContainer

/**
 * The point details open the point history screen; the catalogue is the e-shop page the Points tab
 * links to as well.
 */
class RewardsNavigation(override val containerView: View): LayoutContainer {

    fun navigateToPointDetails(activity: Activity, pointSummary: PointSummary) {
        activity.startActivity(PointHistoryActivity.newIntent(activity, pointSummary))
    }

    fun switchTabToCatalogue(activity: Activity) {
        getMainActivity(activity)?.switchTabToEShop2("brand/bonus-point.html")
    }

}
