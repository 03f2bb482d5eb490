/*
 * Provides the exits from the reward-use screen. It can close the screen plainly, close it with
 * result code 201, or open the code scanner for a result with request code 102.
 */
package com.meldelia.campfire.ca.activities.use_reward.navigation

import android.app.Activity
import android.view.View

import com.meldelia.campfire.ca.activities.scan_code.ScanCode
import com.meldelia.campfire.ca.activities.scan_code.ScanCodeActivity

import kotlinx.android.extensions.LayoutContainer

class UseRewardNavigation(override val containerView: View) : LayoutContainer {

    fun navigateToMyRewards(activity: Activity) {
        activity.finish()
    }

    fun navigateToCatalogue(activity: Activity) {
        // Only this exit sets a result code. navigateToMyRewards finishes without one, so the
        // caller gets the default cancelled result.
        activity.setResult(201)
        activity.finish()
    }

    fun navigateToScanCode(activity: Activity, scanCode: ScanCode) {
        activity.startActivityForResult(ScanCodeActivity.newIntent(activity, scanCode), 102)
    }
}
