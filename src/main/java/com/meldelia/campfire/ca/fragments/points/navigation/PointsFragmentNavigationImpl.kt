/*
 * Declares an empty class with no members that does not implement the navigation interface.
 */
package com.meldelia.campfire.ca.fragments.points.navigation

class PointsFragmentNavigationImpl {
}
