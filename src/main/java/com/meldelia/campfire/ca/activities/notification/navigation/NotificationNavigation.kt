/*
 * Moves the user on from a notification screen in one of two ways. Some methods set a result code
 * and finish, so the launching activity acts on it. Others start a new activity on top of this
 * one. The result codes 201, 202 and 203, and the ESHOP_LINK extra, match those in
 * InboxNavigation. navigateToPointDetails and navigateToWebContentViewer start their activities
 * for a result, with request codes 113 and 114, which the hosting activity gets back when those
 * activities return.
 */
package com.meldelia.campfire.ca.activities.notification.navigation

import android.app.Activity
import android.content.Intent
import android.view.View

import com.meldelia.campfire.ca.activities.WebContentViewerActivity
import com.meldelia.campfire.ca.activities.WebViewActivity
import com.meldelia.campfire.ca.activities.feedback.FeedbackActivity
import com.meldelia.campfire.ca.activities.point_history.PointHistoryActivity
import com.meldelia.campfire.ca.util.gotoWebView
import com.meldelia.domain.entities.notification.Notification

import kotlinx.android.extensions.LayoutContainer

class NotificationNavigation(override val containerView: View) : LayoutContainer {

    fun navigateToCatalogue(activity: Activity) {
        activity.setResult(201)
        activity.finish()
    }

    fun navigateToMyRewards(activity: Activity) {
        activity.setResult(202)
        activity.finish()
    }

    fun navigateToFeedback(activity: Activity, receiptNo: String) {
        activity.startActivity(
            FeedbackActivity.newIntent(
                activity,
                receiptNo
            )
        )
    }

    fun navigateToWebView(activity: Activity, title: String, link: String) {
        activity.startActivity(
            WebViewActivity.newIntent(
                activity,
                title,
                link
            )
        )
    }

    fun navigateToInAppBrowser(activity: Activity, link: String) {
        // Hands the link to the gotoWebView extension, so how it opens depends entirely on that
        // helper.
        activity.gotoWebView(link)
    }

    fun navigateToPointDetails(activity: Activity) {
        activity.startActivityForResult(
            PointHistoryActivity.newIntent(
                activity
            ),
            113
        )
    }

    fun navigateToWebContentViewer(activity: Activity, notification: Notification) {
        // Copies the notification's title, web content, call-to-action URL and label, and body
        // into the intent.
        val intent = WebContentViewerActivity.newIntent(
            activity,
            notification.title,
            notification.webContent,
            notification.webCtaUrl,
            notification.webCtaLabel,
            notification.body
        )
        activity.startActivityForResult(intent, 114)
    }
    fun navigateToEShop(activity: Activity, link: String) {
        val intent = Intent()
        intent.putExtra("ESHOP_LINK", link)
        activity.setResult(203, intent)
        activity.finish()
    }
}
