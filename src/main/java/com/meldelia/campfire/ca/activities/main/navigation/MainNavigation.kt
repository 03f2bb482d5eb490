/*
 * Starts the screens that can be reached from the main screen, each with an intent from the target
 * activity's newIntent. Several start for a result with fixed request codes: 106 for use reward,
 * 104 for feedback and 111 for the inbox. The caller's result handling must check these same
 * numbers. Going to onboarding also finishes the current activity.
 */
package com.meldelia.campfire.ca.activities.main.navigation

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.meldelia.campfire.ca.activities.WebViewActivity
import com.meldelia.campfire.ca.activities.feedback.FeedbackActivity
import com.meldelia.campfire.ca.activities.notification.InboxActivity
import com.meldelia.campfire.ca.activities.onboarding.OnboardingActivity
import com.meldelia.campfire.ca.activities.point_history.PointHistoryActivity
import com.meldelia.campfire.ca.activities.tier.TierActivity
import com.meldelia.campfire.ca.activities.use_reward.UseRewardActivity
import com.meldelia.campfire.ca.util.gotoWebView
import com.meldelia.domain.entities.point.PointSummary
import com.meldelia.domain.entities.receipt.ReceiptDetailsSummary
import kotlinx.android.extensions.LayoutContainer

class MainNavigation(override val containerView: View) : LayoutContainer {
    fun navigateToPointDetails(activity: Activity, pointSummary: PointSummary? = null) {
        activity.startActivity(PointHistoryActivity.newIntent(activity, pointSummary))
    }

    fun navigateToUseReward(activity: Activity, reference: View, id: String) {
        try {
            // For the shared element animation, the reward screen's image must carry the same
            // transition name.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, reference, "transition_reward_image")
            activity.startActivityForResult(UseRewardActivity.newIntent(activity, id),
                    106, options.toBundle())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same request code as the animated overload, so results are handled alike.
     */
    fun navigateToUseReward(activity: Activity, id: String) {
        activity.startActivityForResult(UseRewardActivity.newIntent(activity, id),
                106)
    }

    fun navigateToOnboarding(activity: Activity) {
        activity.startActivity(OnboardingActivity.newIntent(activity))
        // Finishing removes this screen, so going back from onboarding does not return here.
        activity.finish()
    }

    fun navigateToFeedback(activity: Activity, receiptNo: String?) {
        activity.startActivityForResult(FeedbackActivity.newIntent(activity, receiptNo),
                104)
    }

    fun navigateToFeedback(activity: Activity, receiptDetailsSummary: ReceiptDetailsSummary) {
        activity.startActivityForResult(FeedbackActivity.newIntent(activity, receiptDetailsSummary),
                104)
    }

    /**
     * Opens the in-app WebViewActivity with a title; null headers give a plain load there.
     */
    fun navigateToWebView(activity: Activity, title: String, link: String, additionalHeaders: HashMap<String, String>?) {
        activity.startActivity(WebViewActivity.newIntent(activity, title, link, additionalHeaders))
    }

    fun navigateToInAppBrowser(activity: Activity,  link: String, additionalHeaders: HashMap<String, String>?) {
        activity.gotoWebView(link, additionalHeaders)
    }

    /**
     * Both optional values go straight to InboxActivity; the result comes back under 111.
     */
    fun navigateToNotification(activity: Activity, scrollToId: Long? = null, openCF: Boolean? = false) {
        activity.startActivityForResult(InboxActivity.newIntent(activity, scrollToId, openCF),
            111)
    }

    fun navigateToTier(activity: Activity) {
        activity.startActivity(TierActivity.newIntent(activity))
    }
}
