/*
 * Holds the login root view for synthetic view lookups.
 */
package com.meldelia.campfire.ca.activities.login_v2.navigation

import android.view.View
import kotlinx.android.extensions.LayoutContainer

class LoginV2Navigation(override val containerView: View) : LayoutContainer
