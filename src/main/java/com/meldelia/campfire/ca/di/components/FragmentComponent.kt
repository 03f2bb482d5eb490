/*
 * Declares the Dagger graph for the fragments listed below, built on AppComponent's provision
 * methods plus FragmentModule's bindings, with PerFragment-scoped bindings cached once per
 * FragmentComponent instance. Each inject overload fills @Inject members of exactly its declared
 * type and that type's superclasses, so each new fragment needs its own overload.
 */
package com.meldelia.campfire.ca.di.components

import com.meldelia.campfire.ca.di.modules.FragmentModule
import com.meldelia.campfire.ca.di.scope.PerFragment
import com.meldelia.campfire.ca.fragments.FeaturedHighlightsDialogFragment
import com.meldelia.campfire.ca.fragments.account.AccountFragment
import com.meldelia.campfire.ca.fragments.home.HomeFragment
import com.meldelia.campfire.ca.fragments.notification.CFNotificationsFragment
import com.meldelia.campfire.ca.fragments.notification.NotificationFragment
import com.meldelia.campfire.ca.fragments.points.PointsFragment
import com.meldelia.campfire.ca.fragments.rewards.active_rewards.ActiveRewardsFragment
import com.meldelia.campfire.ca.fragments.rewards.home.RewardsFragment
import com.meldelia.campfire.ca.fragments.rewards.past_rewards.PastRewardsFragment
import com.meldelia.campfire.ca.fragments.shop.ShopFragment
import dagger.Component

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [FragmentModule::class])
interface FragmentComponent {

    fun inject(fragment: HomeFragment)

    fun inject(fragment: PointsFragment)

    fun inject(activeRewardsFragment: ActiveRewardsFragment)

    fun inject(pastRewardsFragment: PastRewardsFragment)

    fun inject(rewardsFragment: RewardsFragment)

    fun inject(shopFragment: ShopFragment)

    fun inject(activity: FeaturedHighlightsDialogFragment)

    fun inject(fragment: AccountFragment)

    fun inject(fragment: NotificationFragment)

    /**
     * CFNotificationsFragment and NotificationFragment are separate types, so each needs its own
     * overload even though they share a package.
     */
    fun inject(fragment: CFNotificationsFragment)
}
