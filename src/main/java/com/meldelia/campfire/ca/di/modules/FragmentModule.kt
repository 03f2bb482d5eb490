/*
 * Builds the navigation helpers for fragment screens, each wrapping the root view of the host
 * activity's window decor view. The module is bound to the one fragment passed to its constructor.
 * Its providers carry no scope annotation, so every injection creates a new helper.
 */
package com.meldelia.campfire.ca.di.modules

import androidx.fragment.app.Fragment
import com.meldelia.campfire.ca.activities.notification.navigation.NotificationNavigation
import com.meldelia.campfire.ca.fragments.account.navigation.AccountNavigation
import com.meldelia.campfire.ca.fragments.home.navigation.HomeNavigation
import com.meldelia.campfire.ca.fragments.rewards.home.navigation.RewardsNavigation
import com.meldelia.campfire.ca.fragments.rewards.past_rewards.navigation.PastRewardsNavigation
import com.meldelia.campfire.ca.fragments.shop.navigation.ShopNavigation
import dagger.Module
import dagger.Provides

@Module
class FragmentModule(private val fragment: Fragment) {

    /**
     * Precondition for every provider here: the fragment must be attached when injection runs,
     * since activity!! throws NullPointerException while activity is null.
     */
    @Provides
    fun provideHomeNavigation(): HomeNavigation    = HomeNavigation(fragment.activity!!.window.decorView.rootView)

    @Provides
    fun providePastRewardsNavigation(): PastRewardsNavigation  = PastRewardsNavigation(fragment.activity!!.window.decorView.rootView)

    @Provides
    fun provideRewardsNavigation(): RewardsNavigation   = RewardsNavigation(fragment.activity!!.window.decorView.rootView)

    /**
     * NotificationNavigation comes from the activity package but is built the same way, from the
     * fragment's host activity.
     */
    @Provides
    fun provideNotificationNavigation(): NotificationNavigation = NotificationNavigation(fragment.activity!!.window.decorView.rootView)

    @Provides
    fun provideAccountNavigation(): AccountNavigation   = AccountNavigation(fragment.activity!!.window.decorView.rootView)

    @Provides
    fun provideShopNavigation(): ShopNavigation   = ShopNavigation(fragment.activity!!.window.decorView.rootView)
}
