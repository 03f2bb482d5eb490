/*
 * Sends app events both to Firebase Analytics and to the injected AnalyticsService, and sets the
 * user identity for Analytics and Crashlytics. Each public log method picks an event constant and
 * builds a string map of parameters. logEvent copies that map into a Bundle for Firebase and
 * passes the map itself to the service. Screen names go only to the Crashlytics log.
 */
package com.meldelia.campfire.ca.managers

import android.os.Bundle

import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.meldelia.campfire.ca.services.AnalyticsService

class AnalyticsManager(
    private val service: AnalyticsService,
    private val firebaseAnalytics: FirebaseAnalytics
) {


    companion object {
        private const val USER_MLU = "cf_user_mlu"
        const val ID = "id"
        const val DURATION = "duration"

        // Events
        const val APP_LAUNCH = "cf_app_launch"
        const val NOTIFICATION_RECEIVE = "cf_notification_receive"
        const val NOTIFICATION_CLICK = "cf_notification_click"
        const val INVITE_FRIENDS_SHARE_CLICK = "cf_invite_friends_share_click"
        const val HIGHLIGHT_LEARN_MORE_CLICK = "cf_highlight_learn_more_click"
        const val HIGHLIGHT_VIEW_DURATION = "cf_highlight_view_duration"
        const val WHATS_NEW_CLICK = "cf_whats_new_click"
    }

    /**
     * The same value becomes the Firebase user property and the Crashlytics user identifier, and a
     * null mlu is passed on to both.
     */
    fun logUserId(mlu: String?) {
        firebaseAnalytics.setUserProperty(USER_MLU, mlu)
        Crashlytics.setUserIdentifier(mlu)
    }

    fun logScreen(screen: String) {
        Crashlytics.log("Screen at: $screen")
    }

    private fun logEvent(eventName: String, params: Map<String, String>? = null) {
        // With no params the bundle stays null, so Firebase gets the event without parameters and
        // the service receives null.
        val bundle: Bundle? = params?.let { map ->
            Bundle().apply {
                for ((key, value) in map) {
                    putString(key, value)
                }
            }
        }
        firebaseAnalytics.logEvent(eventName, bundle)
        service.saveAnalytics(eventName, params)
    }

    fun logNotificationReceive(notificationId: String) {
        logEvent(NOTIFICATION_RECEIVE, mapOf(ID to notificationId))
    }

    fun logNotificationClick(notificationId: String) {
        logEvent(NOTIFICATION_CLICK, mapOf(ID to notificationId))
    }

    fun logInviteFriendsShareClick() {
        logEvent(INVITE_FRIENDS_SHARE_CLICK)
    }

    fun logHighlightLearnMoreClick(id: String) {
        logEvent(HIGHLIGHT_LEARN_MORE_CLICK, mapOf(ID to id))
    }

    /**
     * The duration is turned into a string because every parameter is a string; for example, 1500
     * becomes "1500".
     */
    fun logHighlightViewDuration(id: String, duration: Long) {
        logEvent(HIGHLIGHT_VIEW_DURATION, mapOf(ID to id, DURATION to duration.toString()))
    }

    fun logWhatsNewClick() {
        logEvent(WHATS_NEW_CLICK)
    }

    fun logAppLaunch() {
        logEvent(APP_LAUNCH)
    }

}
