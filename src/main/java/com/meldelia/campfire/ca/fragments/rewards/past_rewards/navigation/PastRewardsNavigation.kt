/*
 * Wraps a root view as a LayoutContainer so synthetic view lookups resolve against it.
 */
package com.meldelia.campfire.ca.fragments.rewards.past_rewards.navigation

import android.view.View

import kotlinx.android.extensions.LayoutContainer

class PastRewardsNavigation(override val containerView: View) : LayoutContainer
