/*
 * Keeps the given view as the LayoutContainer root; it declares no members of its own.
 */
package com.meldelia.campfire.ca.fragments.rewards.active_rewards.navigation

import android.view.View

import kotlinx.android.extensions.LayoutContainer

class ActiveRewardsNavigation(override val containerView: View) : LayoutContainer
