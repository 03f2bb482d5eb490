/*
 * Wraps a root view as a LayoutContainer for synthetic view lookups.
 */
package com.meldelia.campfire.ca.fragments.shop.navigation

import android.view.View

import kotlinx.android.extensions.LayoutContainer

class ShopNavigation(override val containerView: View) : LayoutContainer
