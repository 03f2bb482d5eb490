/*
 * Holds the feedback root view for synthetic view lookups.
 */
package com.meldelia.campfire.ca.activities.feedback.navigation

import android.view.View
import kotlinx.android.extensions.LayoutContainer

class FeedbackNavigation(override val containerView: View) : LayoutContainer
