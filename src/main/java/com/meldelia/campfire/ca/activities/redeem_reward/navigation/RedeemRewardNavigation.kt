/*
 * Finishes the redeem-reward screen with a result code that its caller reads back, attaching a
 * redemption id in one case, or opens the scan-code screen expecting a result under a request
 * code.
 */
package com.meldelia.campfire.ca.activities.redeem_reward.navigation

import android.app.Activity
import android.content.Intent
import android.view.View

import com.meldelia.campfire.ca.activities.scan_code.ScanCode
import com.meldelia.campfire.ca.activities.scan_code.ScanCodeActivity

import kotlinx.android.extensions.LayoutContainer

class RedeemRewardNavigation (override val containerView: View) : LayoutContainer {

    fun navigateToMyRewards(activity: Activity, redemptionId: String){
        val intent = Intent()
        // The receiving screen must read the id back with this same extra key.
        intent.putExtra("MY_REWARD_REDEMPTION_ID", redemptionId)
        activity.setResult(202,intent)
        activity.finish()
    }

    fun navigateToCatalogue(activity: Activity){
        activity.setResult(201)
        activity.finish()
    }

    fun navigateToScanCode(activity: Activity, scanCode: ScanCode){
        activity.startActivityForResult(
            ScanCodeActivity.newIntent(activity, scanCode),
            102
        )
    }
}
