/*
 * Declares the Dagger graph that injects screen-level dependencies into each activity type listed
 * below. It draws shared objects only from AppComponent's provision methods and adds its own
 * bindings from ActivityModule, so an activity can receive anything either source binds. Each
 * inject overload fills the @Inject members of that exact declared type and its superclasses, so
 * an activity left unset stays without its dependencies unless it is passed through its own
 * overload.
 */
package com.meldelia.campfire.ca.di.components

import com.meldelia.campfire.ca.activities.ImageViewerActivity
import com.meldelia.campfire.ca.activities.WebContentViewerActivity
import com.meldelia.campfire.ca.activities.WebViewActivity
import com.meldelia.campfire.ca.activities.delete_account.DeleteAccountActivity
import com.meldelia.campfire.ca.activities.feedback.FeedbackActivity
import com.meldelia.campfire.ca.activities.login_v2.LoginV2Activity
import com.meldelia.campfire.ca.activities.main.MainActivity
import com.meldelia.campfire.ca.activities.notification.InboxActivity
import com.meldelia.campfire.ca.activities.notification.NotificationActivity
import com.meldelia.campfire.ca.activities.onboarding.OnboardingActivity
import com.meldelia.campfire.ca.activities.point_history.PointHistoryActivity
import com.meldelia.campfire.ca.activities.redeem_reward.RedeemRewardActivity
import com.meldelia.campfire.ca.activities.scan_code.ScanCodeActivity
import com.meldelia.campfire.ca.activities.stacked_active_reward.StackedActiveRewardActivity
import com.meldelia.campfire.ca.activities.store_locations.StoreLocationsActivity
import com.meldelia.campfire.ca.activities.tier.TierActivity
import com.meldelia.campfire.ca.activities.use_reward.UseRewardActivity
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.campfire.ca.di.scope.PerActivity
import dagger.Component

/**
 * The scope is PerActivity because a dependent component may not share the Singleton scope of
 * AppComponent. Bindings scoped PerActivity are cached once per ActivityComponent instance.
 */
@PerActivity
@Component(dependencies = [AppComponent::class], modules = [ActivityModule::class])
interface ActivityComponent {

    /**
     * A new activity needs a matching overload here, since Dagger picks the members injection by
     * the declared parameter type, not the runtime class.
     */
    fun inject(activity: ScanCodeActivity)

    fun inject(activity: MainActivity)

    fun inject(activity: OnboardingActivity)

    fun inject(activity: LoginV2Activity)

    fun inject(activity: WebViewActivity)

    fun inject(activity: NotificationActivity)

    fun inject(activity: InboxActivity)

    fun inject(activity: TierActivity)

    fun inject(activity: PointHistoryActivity)

    fun inject(activity: DeleteAccountActivity)

    fun inject(activity: StoreLocationsActivity)

    fun inject(activity: FeedbackActivity)

    fun inject(activity: WebContentViewerActivity)

    fun inject(activity: UseRewardActivity)

    fun inject(activity: RedeemRewardActivity)

    fun inject(activity: StackedActiveRewardActivity)

    fun inject(activity: ImageViewerActivity)
}
