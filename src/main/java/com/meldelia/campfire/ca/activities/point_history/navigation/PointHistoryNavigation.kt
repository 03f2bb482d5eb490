/*
 * Holds a navigation view as the container that Kotlin synthetic view lookups are scoped to.
 */
package com.meldelia.campfire.ca.activities.point_history.navigation

import android.view.View

import kotlinx.android.extensions.LayoutContainer

class PointHistoryNavigation(override val containerView: View) : LayoutContainer
