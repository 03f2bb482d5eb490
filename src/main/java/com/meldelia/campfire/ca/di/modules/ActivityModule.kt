/*
 * Dagger module built around one Activity that supplies nine navigation helpers. Each provider
 * constructs its helper from activity.window.decorView.rootView. None of the providers is scoped,
 * so Dagger calls a provider again for every injection that needs it. The window and its views are
 * read when a provider runs, not when the module is built, so the module can be created before the
 * activity's content is set. Every helper receives the activity-wide root view, never a fragment's
 * own view.
 */
package com.meldelia.campfire.ca.di.modules

import android.app.Activity
import com.meldelia.campfire.ca.activities.feedback.navigation.FeedbackNavigation
import com.meldelia.campfire.ca.activities.login_v2.navigation.LoginV2Navigation
import com.meldelia.campfire.ca.activities.main.navigation.MainNavigation
import com.meldelia.campfire.ca.activities.notification.navigation.InboxNavigation
import com.meldelia.campfire.ca.activities.notification.navigation.NotificationNavigation
import com.meldelia.campfire.ca.activities.onboarding.navigation.OnboardingNavigation
import com.meldelia.campfire.ca.activities.point_history.navigation.PointHistoryNavigation
import com.meldelia.campfire.ca.activities.redeem_reward.navigation.RedeemRewardNavigation
import com.meldelia.campfire.ca.activities.use_reward.navigation.UseRewardNavigation
import dagger.Module
import dagger.Provides

/**
 * Each navigation helper is rebuilt on every injection from the activity's root view.
 */
@Module
class ActivityModule(private val activity: Activity) {

    @Provides
    fun provideFeedbackNavigation(): FeedbackNavigation = FeedbackNavigation(activity.window.decorView.rootView)

    @Provides
    fun provideInboxNavigation(): InboxNavigation = InboxNavigation(activity.window.decorView.rootView)

    @Provides
    fun provideLoginV2Navigation(): LoginV2Navigation = LoginV2Navigation(activity.window.decorView.rootView)

    /**
     * The root view is looked up again on every call, so each helper gets the hierarchy as it
     * stands at injection time.
     */
    @Provides
    fun provideMainNavigation(): MainNavigation = MainNavigation(activity.window.decorView.rootView)

    @Provides
    fun provideNotificationNavigation(): NotificationNavigation = NotificationNavigation(activity.window.decorView.rootView)

    @Provides
    fun provideOnboardingNavigation(): OnboardingNavigation = OnboardingNavigation(activity.window.decorView.rootView)

    @Provides
    fun providePointHistoryNavigation(): PointHistoryNavigation = PointHistoryNavigation(activity.window.decorView.rootView)

    @Provides
    fun provideRedeemRewardNavigation(): RedeemRewardNavigation = RedeemRewardNavigation(activity.window.decorView.rootView)

    /**
     * Same pattern as the others; no helper here shares an instance with another.
     */
    @Provides
    fun provideUseRewardNavigation(): UseRewardNavigation = UseRewardNavigation(activity.window.decorView.rootView)
}
