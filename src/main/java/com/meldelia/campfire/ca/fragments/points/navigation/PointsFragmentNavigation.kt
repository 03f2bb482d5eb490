/*
 * Declares an empty interface with no members, so implementers gain no behaviour.
 */
package com.meldelia.campfire.ca.fragments.points.navigation

interface PointsFragmentNavigation
